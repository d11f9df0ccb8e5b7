/*
 * Shows the account-cancellation notice screen. initView styles the title fragment under a
 * translucent status bar. initData fills the five numbered notices and a sentence whose clickable
 * link closes the screen instead. initData also starts a ten-second countdown that keeps the
 * continue button disabled, and mTimer and disposable are shared by startTimer, each tick and
 * stopTimer. Once the button is enabled, continue asks for confirmation in a ConfirmDialog and
 * then opens Logout2Activity, while cancel just finishes. onDestroy disposes the countdown so no
 * tick touches the views afterwards.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class Logout1Activity extends BaseActivity {

    FragmentTitle fragmentTitle;

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notice1)
    TextView tv_notice1;
    @BindView(R.id.tv_notice2)
    TextView tv_notice2;
    @BindView(R.id.tv_notice3)
    TextView tv_notice3;
    @BindView(R.id.tv_notice4)
    TextView tv_notice4;
    @BindView(R.id.tv_notice5)
    TextView tv_notice5;

    @BindView(R.id.tv_continue)
    TextView tv_continue;

    private Disposable disposable;
    /**
     * Length of the countdown in seconds, and the value mTimer is reset to when the countdown
     * ends.
     */
    private final int CountDownTimer = 10;
    /**
     * Seconds left. Each tick decrements it, and it is restored to CountDownTimer after the last
     * tick so a later startTimer begins from the full count.
     */
    private int mTimer = CountDownTimer;

    @Override
    protected void initModules() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logout1;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        // The cast assumes R.id.fragment_title holds a FragmentTitle. The calls below push the
        // title bar down by the status bar height so it does not sit under the translucent bar.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

    }

    @Override
    protected void initData() {
        // startTimer is only called here, so the countdown runs once per screen, and after it ends
        // the continue button stays enabled.
        startTimer();
        tv_notice1.setText(Html.fromHtml("1.一旦注销账号，你将再也<strong>无法使用该账号登录也在网</strong>"));
        tv_notice2.setText(Html.fromHtml("2.你理解并同意，也在网<strong>无法协助你重新恢复前述账号信息及服务"));
        tv_notice3.setText(Html.fromHtml("3.如果你的账号被他人投诉、被国家机关调查或正在处于诉讼、仲裁程序中，也在网有权自行终止你账号的注销而无需另行得到你的同意"));
        tv_notice4.setText(Html.fromHtml("4.注销你的账号并不代表该账号注销前的所有行为和相关责任得到谅免或减轻"));
        tv_notice5.setText(Html.fromHtml("5.<strong><font color=\"#222222\">唬使用户注销账号是诈骗分子常用作案手法！</font></strong>如非您本人自愿操作，请立即咨询也在网客服，避免经济损失！客服热线：4000-000-000"));

        // The link range set below depends on this exact text: the part before the link text is 22
        // characters long, so editing any of the three pieces means recomputing the span bounds.
        SpannableString spRing = new SpannableString("若你暂时不想使用也在网相亲服务，建议你先选择"
                + "隐藏资料"
                + "，我们随时期盼你回来！");
        // characters 22..26 are the clickable "隐藏资料" link
        spRing.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Drops a tap inside the fast-double-click window so the link cannot finish the
                // activity twice.
                if (KeyboardUtil.isFastDoubleClick()) {
                    return;
                }
                // The application-wide isHotDynamic flag is set before finishActivity, so it is
                // already true once this activity is gone.
                MainApplication.getInstance().isHotDynamic = true;
                finishActivity();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the toolbar color with an underline so it stands out from the
                // plain notice text.
                ds.setColor(getResources().getColor(R.color.toolbar));
                ds.setUnderlineText(true);
            }
        }, 22, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_notice.setText(spRing);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the link is drawn but
        // taps do nothing.
        tv_notice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onEventMsg(EventMsg event) {

    }

    @OnClick({R.id.tv_cancel, R.id.tv_continue})
    public void onclick(View view) {
        // Ignores rapid repeat taps so the dialog or the finish does not run twice.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_continue:
                // Confirming opens the second cancellation step. The other button runs the empty
                // onCancle, so nothing in this activity changes.
                new ConfirmDialog(this, "确定要注销吗？", "", "我再想想", "确定", new ConfirmDialog.OnclickViewListener() {
                    @Override
                    public void onConfirm() {
                        startInActivity(Logout2Activity.class);
                    }

                    @Override
                    public void onCancle() {

                    }
                }).show();


                break;
            case R.id.tv_cancel:
                finishActivity();
                break;

        }
    }

    /**
     * Trace with 10: the button first shows (10) and is disabled. Ticks one to ten show (9) down
     * to (0). On the eleventh tick --mTimer gives -1, so mTimer is reset to 10, the number is
     * dropped, the button is enabled and the subscription is disposed.
     */
    private void startTimer() {
        // Disposes any running countdown first so two intervals never decrement mTimer at once.
        stopTimer();
        tv_continue.setText("继续注销(" + mTimer + ")");
        tv_continue.setEnabled(false);
        // Observable.interval emits on RxJava's computation scheduler regardless of subscribeOn,
        // so each tick is posted back with runOnUiThread before it touches the TextView.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> runOnUiThread(() -> {
                    if (--mTimer >= 0) {
                        tv_continue.setText("继续注销(" + mTimer + ") ");
                        tv_continue.setEnabled(false);
                    } else {
                        mTimer = CountDownTimer;
                        tv_continue.setText("继续注销");
                        tv_continue.setEnabled(true);
                        stopTimer();
                    }
                }));
    }

    /**
     * Returns early when no countdown exists or it is already disposed, so startTimer, the last
     * tick and onDestroy can all call it. After disposing it clears the field.
     */
    private void stopTimer() {
        if (disposable == null)
            return;
        if (disposable.isDisposed())
            return;
        disposable.dispose();
        disposable = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the countdown so no tick fires after the activity is torn down and writes to
        // its views.
        stopTimer();
    }
}
