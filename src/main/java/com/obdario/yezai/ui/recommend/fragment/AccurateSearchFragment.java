/*
 * Exact-search screen: one text box whose non-blank content enables the search button. Pressing
 * the button stores the trimmed text as the search condition of a PersonalDataDraft and opens
 * ConditionSearchActivity with that draft in a Bundle under the key "data". The draft is created
 * in initView and reused across presses, so each press overwrites its condition instead of
 * building a new object.
 */
package com.obdario.yezai.ui.recommend.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.common.entity.PersonalDataDraft;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.utils.KeyboardUtil;

public class AccurateSearchFragment extends BaseFragment {

    @BindView(R.id.ed_search)
    EditText ed_search;

    @BindView(R.id.tv_search)
    TextView tv_search;

    private PersonalDataDraft personalDataDraft;

    /**
     * Takes no arguments and puts nothing into the fragment's arguments; the screen's only state
     * is the draft built in initView.
     */
    public static AccurateSearchFragment createInstance(){
        AccurateSearchFragment fragment = new AccurateSearchFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accurate_search;
    }

    @Override
    protected void initView() {
        personalDataDraft = new PersonalDataDraft();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @OnTextChanged(value = {R.id.ed_search},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountAfterTextChange(Editable editable){
        // Whitespace-only input counts as empty: "   " trims to length 0 and leaves the button
        // disabled.
        if (editable.toString().trim().length() > 0){
            tv_search.setEnabled(true);
        } else {
            tv_search.setEnabled(false);
        }
    }

    @OnClick({R.id.tv_search})
    public void OnViewClick(View view){
        // When KeyboardUtil.isFastDoubleClick returns true, the press is dropped and no activity
        // is started.
        if (KeyboardUtil.isFastDoubleClick()){
            return;
        }
        // Relies on initView having run, because the draft is created there.
        personalDataDraft.setSearchCond(ed_search.getText().toString().trim());
        Bundle bundle = new Bundle();
        // The receiving screen gets the draft as a Serializable under the key "data".
        bundle.putSerializable("data", personalDataDraft);
        startInActivity(bundle, ConditionSearchActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
