/*
 * Shows the current user's list of UserPointBean items in a pull-to-refresh RecyclerView and lets
 * a tapped row be edited in EditHunlianGuanActivity. initModules injects mindTestPresenter and
 * initPresenter binds this fragment as its view, so the presenter's answers come back through
 * onSuccess or ErrorMsg. Each pull, including the automatic first one, asks the presenter for the
 * list. The edited list returns through onActivityResult under request code 1010 and is sorted
 * before it is shown. The presenter is unbound in onDestroy.
 */
package com.obdario.yezai.ui.mindtest.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseFragment;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.ui.mindtest.activity.EditHunlianGuanActivity;
import com.obdario.yezai.ui.mindtest.adapter.HunlianGuanAdapter;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class HunlianGuanFragment extends BaseFragment implements BaseView {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HunlianGuanAdapter viewpointAdapter;
    @Inject
    MindTestPresenter mindTestPresenter;
    /**
     * The list last shown. Row taps pack this field into the bundle, so after updata they send the
     * new list.
     */
    private ArrayList<UserPointBean> pointListsBeans;

    public static HunlianGuanFragment createInstance(int Type) {
        HunlianGuanFragment finding = new HunlianGuanFragment();
        return finding;
    }

    @Override
    protected int getLayoutId() {
        // Shares MyAnswersFragment's layout, which supplies the smartRefreshLayout and
        // recyclerView ids bound above.
        return R.layout.fragment_myanswers;
    }

    /**
     * Nothing to load here, because the list and adapter are set up in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initModules() {
        // BaseActivityModule, PreferencesModule and PeeloffModule each take the host activity cast
        // to BaseActivity, so any other host throws ClassCastException. inject then fills
        // mindTestPresenter.
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule((BaseActivity) getActivity()))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule((BaseActivity) getActivity()))
                .peeloffModule(new PeeloffModule((BaseActivity) getActivity()))
                .build().inject(HunlianGuanFragment.this);
    }

    @Override
    public void initPresenter() {
        // Needs initModules to have run first, because mindTestPresenter stays null until
        // injection.
        mindTestPresenter.bindView(this);
    }

    @Override
    protected void initView() {
        // Asks for the list of the current user, whose id is turned into a string. The answer
        // arrives in onSuccess or ErrorMsg.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            mindTestPresenter.getViewpoint(UserData.getUserID() + "", 0);
        });
        // Starts the first load through the listener set just above, so the listener must be set
        // before this call. Only pull-down refresh is used.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        pointListsBeans= new ArrayList<>();
        // A tap sends the whole list under "list" and the tapped index under "postion" to the edit
        // screen.
        viewpointAdapter = new HunlianGuanAdapter(pointListsBeans, (bean, position) -> {
            LogUtil.e("" + bean.toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("list", pointListsBeans);
            bundle.putInt("postion", position);
            // 1010 is the request code that onActivityResult checks.
            startInActivityForResult(bundle, EditHunlianGuanActivity.class, 1010);
        });
        recyclerView.setAdapter(viewpointAdapter);
    }

    /**
     * Needs initView to have run, because viewpointAdapter is created there.
     */
    public void updata(ArrayList<UserPointBean> pointListsBeans) {
        this.pointListsBeans = pointListsBeans;
        viewpointAdapter.upDatas(pointListsBeans);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // The spinner stops on both the success and the error path. The result is cast to
        // ArrayList<UserPointBean> whatever resultCode is, since getViewpoint is the only request
        // sent here.
        refreshLayout.finishRefresh();
        updata((ArrayList<UserPointBean>) restultObj);
    }

    @Override
    public void ErrorMsg(String error, int resultCode) {
        // The list already shown stays as it is, and only the message is shown.
        refreshLayout.finishRefresh();
        ToastUtil.showToast(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("requestCode = " + requestCode + " , resultCode = " + resultCode + " , data=" + data);
        // Both codes must be 1010. Any other result, such as a cancel, leaves the list unchanged.
        if (requestCode == 1010 && resultCode == 1010) {
            ArrayList<UserPointBean> lists = (ArrayList<UserPointBean>) data.getSerializableExtra("result");
            // Sorts in place by UserPointBean's natural ordering, so the class must be Comparable.
            // The sorted list is then shown.
            Collections.sort(lists);
            updata(lists);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bound in initPresenter once the fragment is gone.
        mindTestPresenter.unBindView();
    }

}
