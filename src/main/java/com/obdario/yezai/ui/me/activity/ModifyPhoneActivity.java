/*
 * Runs a two-step screen for changing the account's phone number. Step one takes the new number
 * and a captcha image loaded uncached from AppConfig.IMAGE_CODE; a valid number sends the captcha
 * to LoginPresenter.checkImageCode, and success there switches the layout to step two. Step two
 * requests an SMS code, which starts a 30-second countdown on the send button, then sends the code
 * and number to MePresenter.updataPhone; success clears the login state and opens the login
 * screen. Replies come back through onSuccess and ErrorMsg, whose cases match the last argument of
 * each presenter call, while currStep decides what the shared btn_ok and the back button do.
 */
package com.obdario.yezai.ui.me.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdario.yezai.MainApplication;
import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.config.AppConfig;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.login.LoginPresenter;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ModifyPhoneActivity extends BaseActivity implements BaseView{

	@Inject
	LoginPresenter loginPresenter;
	@Inject
	MePresenter mePresenter;

	////////////////////////////////////////title///////////////////////////////////
	FragmentTitle fragmentTitle;
	@BindView(R.id.tv_tel)TextView tv_tel;
	@BindView(R.id.photo_step1)View photo_step1;
	@BindView(R.id.photo_step2)View photo_step2;
	@BindView(R.id.ed_verifycode_step1)EditText ed_verifycode_step1;
	@BindView(R.id.ed_account_step1)EditText ed_account_step1;
	@BindView(R.id.img_verifycode_code_step1)ImageView img_verifycode_code_step1;
	@BindView(R.id.img_verifycode_refresh_step1)ImageView img_verifycode_refresh_step1;
	@BindView(R.id.btn_ok)Button btn_ok;

	@BindView(R.id.ed_verifycode_step2)EditText ed_verifycode_step2;
	@BindView(R.id.ed_account_step2)EditText ed_account_step2;
	@BindView(R.id.img_close_step2)ImageView img_close_step2;
	@BindView(R.id.btn_verifycode_step2)Button btn_verifycode_step2;

	/**
	 * 1 means the captcha step and 2 the SMS step; only a captcha success sets it to 2, and only
	 * the back button sets it back to 1.
	 */
	private int currStep=1;
	private  final  int CountDownTimer=30;//倒计时30s
	/**
	 * Seconds left in the countdown; it is reset to CountDownTimer only when a countdown runs out.
	 */
	private int mTimer=CountDownTimer;
	/**
	 * Subscription of the running countdown, or null when none is running.
	 */
	private Disposable disposable;

	@Override
	protected void initModules() {
		// Builds the Dagger component and fills the @Inject presenters; this must happen before
		// initPresenter, which calls bindView on fields that are null until injection.
		DaggerMeModule.builder()
				.netWorkModule(new NetWorkModule())
				.baseActivityModule(new BaseActivityModule(this))
				.serverModule(new ServerModule())
				.preferencesModule(new PreferencesModule(this))
				.peeloffModule(new PeeloffModule(this))
				.build()
				.inject(this);
	}


	@Override
	public void initPresenter() {
		mePresenter.bindView(this);
		loginPresenter.bindView(this);
	}


	@Override
	protected void initView() {
		StatusBarUtil.setTranslucentStatus(this);
		// 填充状态栏
		fragmentTitle= (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
		// Offsets the title by the status bar height so it fills the translucent status bar area.
		fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(ModifyPhoneActivity.this));
		fragmentTitle.setTitleBarColor(R.color.transparent);
		fragmentTitle.setTitleColor(R.color.black);
		fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
		fragmentTitle.setOnBackClickListener(new FragmentTitle.OnBackClickListener() {
			@Override
			public void onBackClick() {
				// On step 1, back leaves the screen; on step 2 it only returns to the captcha form
				// and empties the step-two fields, which also fires their text watchers and sets
				// btn_ok again.
				btn_ok.setEnabled(true);
				switch (currStep){
					case 1:
						finishActivity();
						break;
					case 2:
						currStep=1;
						//隐藏验证码输入
						photo_step1.setVisibility(View.VISIBLE);
						photo_step2.setVisibility(View.GONE);
						//按钮文字--下一步
						btn_ok.setText(getString(R.string.login_next));
						ed_account_step2.setText("");
						ed_verifycode_step2.setText("");
						break;
				}
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_photo;
	}

	@Override
	protected void initData() {
		//初始化图形验证码
		initImageCode();
		tv_tel.setText("4000-000-000");
	}

	/**
	 * 手机输入监听
	 *
	 * @param editable
	 */
	@OnTextChanged(value = R.id.ed_account_step1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onAccountAfterTextChange(Editable editable) {
		// btn_ok is enabled only when both step-one fields hold non-blank text. Each of the four
		// watchers applies the same rule to its own pair of fields by reading the other field's
		// current text.
		if (editable.toString().trim().length() > 0) {
			if (ed_verifycode_step1.getText().toString().trim().length() > 0) {
				btn_ok.setEnabled(true);
			} else {
				btn_ok.setEnabled(false);
			}
		} else {
			btn_ok.setEnabled(false);
		}
	}

	/**
	 * 图形验证码输入监听
	 *
	 * @param editable
	 */
	@OnTextChanged(value = R.id.ed_verifycode_step1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onVerifyCodeAfterTextChange(Editable editable) {
		if (editable.toString().trim().length() > 0) {
			if (ed_account_step1.getText().toString().trim().length() > 0) {
				btn_ok.setEnabled(true);
			} else {
				btn_ok.setEnabled(false);
			}
		} else {
			btn_ok.setEnabled(false);
		}
	}
	/**
	 * 新手机输入监听
	 *
	 * @param editable
	 */
	@OnTextChanged(value = R.id.ed_account_step2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onAccount2AfterTextChange(Editable editable) {
		if (editable.toString().trim().length() > 0) {
			if (ed_verifycode_step2.getText().toString().trim().length() > 0) {
				btn_ok.setEnabled(true);
			} else {
				btn_ok.setEnabled(false);
			}
		} else {
			btn_ok.setEnabled(false);
		}
	}

	/**
	 * 验证码输入监听
	 *
	 * @param editable
	 */
	@OnTextChanged(value = R.id.ed_verifycode_step2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onSmsVerifyCodeAfterTextChange(Editable editable) {
		// Besides the shared rule, the clear icon is shown only while the SMS code field holds
		// non-blank text.
		if (editable.toString().trim().length() > 0) {
			img_close_step2.setVisibility(View.VISIBLE);
			if (ed_account_step2.getText().toString().trim().length() > 0) {
				btn_ok.setEnabled(true);
			} else {
				btn_ok.setEnabled(false);
			}
		} else {
			img_close_step2.setVisibility(View.GONE);
			btn_ok.setEnabled(false);
		}
	}
	/**
	 * 初始化图形验证码
	 */
	private void initImageCode() {
		// Disk and memory caching are both turned off so every load, including a refresh, fetches
		// a new captcha image instead of reusing a cached one.
		Glide.with(this)
				.asBitmap()
				.load(AppConfig.IMAGE_CODE)
				.apply(new RequestOptions()
						.centerInside()
						.diskCacheStrategy(DiskCacheStrategy.NONE)
						.skipMemoryCache(true))
				.into(img_verifycode_code_step1);
	}

	/**
	 * 确认
	 *
	 * @param view
	 */
	@OnClick(R.id.btn_ok)
	public void onClick(View view) {
		if (KeyboardUtil.isFastDoubleClick()) {
			return;
		}
		switch (currStep){
			case 1:
				// Step 1 checks the number locally first; only a non-empty, well-formed number
				// sends the captcha to the server, tagged 0 to match case 0 in onSuccess and
				// ErrorMsg.
				if (TextUtils.isEmpty(getString(ed_account_step1))) {
					ToastUtil.showToast("请输入新手机号码");
				} else if (!StringUtil.isPhoneNumberValid(getString(ed_account_step1))) {
					ToastUtil.showToast("电话号码格式不正确");
				} else {
					//校验图形验证码
					loginPresenter.checkImageCode(getString(ed_verifycode_step1), 0);
				}
				break;
			case 2:
				// Step 2 sends the code and number without local checks, relying on btn_ok being
				// enabled only when both fields are non-blank; tag 2 selects the reply case.
				mePresenter.updataPhone(getString(ed_verifycode_step2),getString(ed_account_step2),2);
				break;
		}
	}

	/**
	 * 刷新图形验证码
	 *
	 * @param view
	 */
	@OnClick({R.id.img_verifycode_refresh_step1, R.id.img_verifycode_code_step1})
	public void onRefreshClick(View view) {
		if (KeyboardUtil.isFastDoubleClick()) {
			return;
		}
		// Cancels any pending load and clears the image shown now before requesting a new captcha.
		Glide.with(this).clear(img_verifycode_code_step1);
		initImageCode();
	}

	@OnClick(R.id.img_close_step2)
	public void onClearVerifyCodeClick(View view){
		ed_verifycode_step2.setText("");
	}

	/**
	 * 获取验证码
	 *
	 * @param view
	 */
	@OnClick(R.id.btn_verifycode_step2)
	public void onGetVerifyCodeClick(View view) {
		if (KeyboardUtil.isFastDoubleClick()) {
			return;
		}
		if (TextUtils.isEmpty(getString(ed_account_step2))) {
			ToastUtil.showToast("请输入新手机号码");
		} else if (!StringUtil.isPhoneNumberValid(getString(ed_account_step2))) {
			ToastUtil.showToast("电话号码格式不正确");
		} else {
			// The send button stays disabled from here until the countdown ends or ErrorMsg case 1
			// enables it again.
			btn_verifycode_step2.setEnabled(false);
			loginPresenter.getVerifyCode(getString(ed_account_step2), "4",1);
		}
	}

	@Override
	public void onSuccess(Object restultObj, int resultCode) {
		switch (resultCode){
			case 0:
				//校验图形验证码
				currStep=2;
				//隐藏验证码输入
				photo_step1.setVisibility(View.GONE);
				photo_step2.setVisibility(View.VISIBLE);
				//按钮文字--完成
				btn_ok.setText(getString(R.string.complete));
				// After switching to step 2 the button starts disabled, because the step-two
				// fields are empty at first.
				btn_ok.setEnabled(false);
				break;
			case 1:
				//验证码倒计时
				startTimer();
				break;
			case 2:
				// A changed phone number ends the session: the login flag and token are cleared,
				// every activity is finished, and the login screen is started.
				UserData.setIsLogin(false);
				UserData.setToken("");
				finishActivity();
				MainApplication.getActivityManager().finishAllActivity();
				startInActivity(MainLoginActivity.class);
				break;
		}
	}

	@Override
	public void ErrorMsg(String message, int resultCode) {
		switch (resultCode){
			// A failed captcha check shows no toast; the captcha reload below handles that case.
			case 0:
				break;
			case 1:
				ToastUtil.showToast("发送验证码失败,请重新发送！");
				btn_verifycode_step2.setText("重新发送");
				btn_verifycode_step2.setEnabled(true);
				break;
			default:
				ToastUtil.showToast(message);
				break;
		}
		// On step 1, any error reloads the captcha by simulating a click on the image, which runs
		// onRefreshClick.
		if (currStep==1){
			//校验失败需要刷新
			img_verifycode_code_step1.performClick();
		}
	}

	/**
	 * 事件接收
	 *
	 * @param event
	 */
	@Override
	protected void onEventMsg(EventMsg event) {
		switch (event.getEventType()) {
			case EVENT_TYPE_CHAT_MSG:
				showUnreadMsgDialog(this, event.getContactsBean());
				break;
			default:
				break;
		}
	}
	/**
	 * 倒计时
	 */
	private void startTimer() {
		// 如果已经启动，先停止
		stopTimer();

		// Example: the label shows 30s at once, then each tick decrements first and shows 29s down
		// to 0s; the next tick makes mTimer -1, resets it to 30, enables the button again and
		// disposes the stream.
		btn_verifycode_step2.setText(mTimer + "s ");
		// Observable.interval emits on a background scheduler, so each tick is posted to the UI
		// thread with runOnUiThread before it touches the button.
		disposable = Observable.interval(1, TimeUnit.SECONDS)
				.subscribeOn(AndroidSchedulers.mainThread())
				.subscribe(l -> runOnUiThread(() -> {
					if (--mTimer >= 0) {
						btn_verifycode_step2.setText(mTimer + "s ");
						btn_verifycode_step2.setEnabled(false);
					} else {
						mTimer = CountDownTimer;
						btn_verifycode_step2.setText("重新发送");
						btn_verifycode_step2.setEnabled(true);
						stopTimer();
					}
				}));
	}

	private void stopTimer() {
		// Disposing and then nulling makes a repeat call do nothing and lets startTimer begin a
		// new countdown.
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stopping the countdown ends ticks that would still update btn_verifycode_step2 after
		// destruction; both presenters are unbound to match the bindView calls in initPresenter.
		stopTimer();
		mePresenter.unBindView();
		loginPresenter.unBindView();
	}

}
