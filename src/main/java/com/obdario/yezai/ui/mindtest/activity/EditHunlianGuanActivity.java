/*
 * Lets the user answer a list of UserPointBean items one at a time and then returns the list. The
 * list and starting index come from the launching Intent, and initData(int) loads one item into
 * the question text and editor. postion records which item is on screen and editContent records
 * its text at load time. Saving goes through mindTestPresenter, whose onSuccess writes the text
 * into the list and moves on; skipping moves on directly. Once postion passes the end, or the user
 * backs out, over() sends the list back. The presenter is injected in initModules, bound in
 * initPresenter and unbound in onDestroy.
 */
package com.obdario.yezai.ui.mindtest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.mindtest.DaggerMindTestModule;
import com.obdario.yezai.ui.mindtest.MindTestPresenter;
import com.obdario.yezai.utils.FontUtils;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 编辑婚恋观：从 "list" 的第 "postion" 条开始逐条填写，保存后进入下一条；结束时把整个列表以 "result"、
 * 结果码 1010 交回 HunlianGuanFragment。
 */
public class EditHunlianGuanActivity extends BaseActivity implements BaseView {
    /**
     * Views are looked up by hand in initView, and each stays null until then.
     */
    RelativeLayout title_bar;
    ImageView title_back_btn;
    TextView title_title;
    TextView title_next;
    TextView tv_question;
    EditText ed_content;
    TextView tv_save;

    /**
     * Filled by the component's inject call in initModules; it stays null before that.
     */
    @Inject
    MindTestPresenter mindTestPresenter;

    /**
     * Null until initView reads the Intent and never null afterwards. over() returns this same
     * list object, so content written into its beans reaches the caller.
     */
    private ArrayList<UserPointBean> pointBeans = null;
    /**
     * Index of the item on screen. It equals pointBeans.size() once every item has been passed,
     * and in that state no item is loaded.
     */
    private int postion = 0;
    /**
     * 当前条目载入时的内容，用来判断是否有未保存的修改
     */
    private String editContent = "";

    @Override
    protected void initModules() {
        // Injection fills mindTestPresenter, so initPresenter would fail on a null field if it ran
        // before this.
        DaggerMindTestModule.builder()
                .netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initPresenter() {
        mindTestPresenter.bindView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_hunlianguan;
    }

    @Override
    protected void initView() {
        title_bar = findViewById(R.id.title_bar);
        title_back_btn = findViewById(R.id.title_back_btn);
        title_title = findViewById(R.id.title_title);
        title_next = findViewById(R.id.title_next);
        tv_question = findViewById(R.id.tv_question);
        ed_content = findViewById(R.id.ed_content);
        tv_save = findViewById(R.id.tv_save);
        title_back_btn.setOnClickListener(this::onBackClick);
        title_next.setOnClickListener(this::onNextClick);
        tv_save.setOnClickListener(this::onSaveClick);

        StatusBarUtil.setTranslucentStatus(this);
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) title_bar.getLayoutParams();
        // Pushes the title bar below the status bar, which the translucent status setting lets
        // content draw under.
        lp.topMargin = statusHeight;
        title_bar.setLayoutParams(lp);
        title_title.setText("婚恋观");
        tv_question.setTypeface(FontUtils.getPingFangMedium(this));

        // Unchecked cast that assumes the "list" extra holds an ArrayList of UserPointBean. A
        // missing extra gives an empty list, which then goes straight to over().
        pointBeans = (ArrayList<UserPointBean>) getIntent().getSerializableExtra("list");
        if (pointBeans == null) {
            pointBeans = new ArrayList<>();
        }
        postion = getIntent().getIntExtra("postion", 0);
        // For example, a list of 3 with a "postion" of 3 or more, or any empty list, is returned
        // unchanged and no item is shown.
        if (postion < pointBeans.size()) {
            initData(postion);
        } else {
            over();
        }
    }

    /**
     * Left empty because loading happens in initData(int), called from initView and toNext.
     */
    @Override
    protected void initData() {

    }

    private void initData(int postion) {
        UserPointBean bean = pointBeans.get(postion);
        // A null or empty content becomes "", so onSaveClick and onback treat an untouched blank
        // answer as unchanged.
        editContent = StringUtil.isEmpty(bean.getContent()) ? "" : bean.getContent();
        tv_question.setText(bean.getTitle());
        ed_content.setText(editContent);
        // Puts the cursor at the end of the loaded text.
        ed_content.setSelection(editContent.length());
        // 最后一条显示"完成"，之前的显示"下一题"
        if (postion < pointBeans.size() - 1) {
            tv_save.setText("下一题");
        } else {
            tv_save.setText("完成");
        }
    }

    public void onBackClick(View view) {
        // Taps that KeyboardUtil.isFastDoubleClick flags as too quick are dropped, and the same
        // check guards every click handler here.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        onback();
    }

    /**
     * 跳过当前条目，不保存
     */
    public void onNextClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // Text typed for the current item is dropped, because the next item's content replaces the
        // editor and the list keeps the old content.
        toNext();
    }

    /**
     * 内容有改动才保存，否则直接下一条
     */
    public void onSaveClick(View view) {
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        // When the text is unchanged, no network call is made and the tap just advances.
        if (!getString(ed_content).equals(editContent)) {
            toSave();
        } else {
            toNext();
        }
    }

    private void toSave() {
        // onSuccess or ErrorMsg, whichever answers, hides this progress.
        showProgress();
        UserPointBean bean = pointBeans.get(postion);
        ViewPointBody viewPointBody = new ViewPointBody();
        // id and title are copied only when non-empty, so an empty one is left unset on the body.
        if (!StringUtil.isEmpty(bean.getId())) {
            viewPointBody.setId(bean.getId());
        }
        if (!StringUtil.isEmpty(bean.getTitle())) {
            viewPointBody.setTitle(bean.getTitle());
        }
        viewPointBody.setContent(getString(ed_content));
        viewPointBody.setType("1");
        // onSuccess checks for request code 0 before it writes the text and advances.
        mindTestPresenter.updataViewpoint(viewPointBody, 0);
    }

    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        hideProgress();
        // Any other code only hides the progress, and the item stays on screen.
        if (resultCode == 0) {
            // Writes the editor text, read at response time, into the bean so the list that over()
            // returns carries it.
            pointBeans.get(postion).setContent(getString(ed_content));
            toNext();
        }
    }

    @Override
    public void ErrorMsg(String message, int resultCode) {
        hideProgress();
        // On failure the item and its typed text stay, so the user can retry saving.
        ToastUtil.showToast(message);
    }

    private void toNext() {
        // For example, with 3 items postion goes from 2 to 3, which equals the size, so over()
        // ends the screen.
        postion++;
        if (postion < pointBeans.size()) {
            initData(postion);
        } else {
            over();
        }
    }

    /**
     * 返回前有未保存的内容时先确认
     */
    private void onback() {
        // The size check skips the prompt once every item has been passed, because no item is
        // shown to compare against.
        if (postion < pointBeans.size() && !getString(ed_content).equals(editContent)) {
            new ConfirmDialog(this, "已填写的内容还未保存，\n确认返回吗？", "", "否", "是", new ConfirmDialog.OnclickViewListener() {
                @Override
                public void onConfirm() {
                    over();
                }

                @Override
                public void onCancle() {

                }
            }).show();
        } else {
            over();
        }
    }

    /**
     * 已保存的修改都在列表里，未保存也照样交回
     */
    private void over() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", pointBeans);
        intent.putExtras(bundle);
        // The same result is sent whatever path leads here: finishing the last item, a confirmed
        // back, or an empty or exhausted list at start.
        setResult(1010, intent);
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back goes through the same unsaved-text prompt and always
        // ends with a result.
        onback();
    }

    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat messages are handled, and other event types are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bound in initPresenter, after the base class tear-down has run.
        mindTestPresenter.unBindView();
    }
}
