/*
 * Shows a screen with a code image and a button that opens a tip fragment once storage write
 * permission is held; the tip's callback launches another installed app by package name. Clicks on
 * the guidance text and on the button both go through onclick, which drops fast repeated taps. If
 * the permission is missing, a dialog explains it, and only its confirm button requests the
 * permission with code 123. onRequestPermissionsResult shows a toast when any result was refused.
 * Chat-message events raise the unread-message dialog.
 */
package com.obdario.yezai.ui.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.common.fragment.WeChatAccountTipFragment;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.PermissionUtils;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信公众号
 */
public class WeChatAccountActivity extends BaseActivity {

	@BindView(R.id.img_wechat_code)
	ImageView img_wechat_code;

	FragmentTitle fragmentTitle;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wechat_account;
	}

	@Override
	protected void initView() {
		//透明状态栏
		StatusBarUtil.setTranslucentStatus(this);

		// The title fragment comes from the inflated layout. Its top is offset by the status-bar
		// height because the status bar was just made translucent, so content draws underneath it.
		fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
		fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
		fragmentTitle.setTitleBarColor(R.color.transparent);
		fragmentTitle.setTitleColor(R.color.black);
		fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initModules() {
		
	}

	@Override
	public void initPresenter() {

	}

	@OnClick({R.id.tv_guidance,R.id.btn_get})
	public void onclick(View view) {
		// A repeated tap returns here before any permission check or dialog. This is on top of the
		// debouncing listeners that the binding class installs.
		if (KeyboardUtil.isFastDoubleClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.btn_get:
				String[] permissions = new String[]{
						Manifest.permission.WRITE_EXTERNAL_STORAGE};
				// Only WRITE_EXTERNAL_STORAGE is checked. If it is already granted, the tip shows
				// at once. Otherwise the dialog path below runs, and this tap never reaches
				// showCode.
				boolean alowed = PermissionUtils.checkPermissionsGroup(this, permissions);
				if (alowed) {
					showCode();
				} else {
					List<String> permissionList = new ArrayList<>();
					for (int i = 0; i < 1; i++) {
						// Added whatever the rationale flag says, so after a refusal the dialog
						// explains the permission and requests it again.
						permissionList.add(permissions[i]);
					}
					if (permissionList.size() > 0) {
						// Cancelling the dialog does nothing, so the permission request is made
						// only from onConfirm.
						runOnUiThread(() -> new ConfirmDialog(this, "为了您能更好的体验也在公众号功能，" + getString(R.string.app_name) + "需要本地写入权限。如您拒绝授权，不影响您使用APP其他功能。", false, "确定", new ConfirmDialog.OnclickViewListener() {
									@Override
									public void onConfirm() {
										PermissionUtils.requestPermissions(WeChatAccountActivity.this, permissions, 123);
									}

									@Override
									public void onCancle() {

									}
								}).show()
								);
						return;
					}
				}
				break;
			case R.id.tv_guidance:
				break;
		}
	}

	/**
	 * The callback asks the package manager for a launch intent for the hard-coded package. It
	 * starts the intent only when one is returned; getLaunchIntentForPackage returns null when
	 * that app is absent or has no launcher entry.
	 */
	private void showCode() {
		WeChatAccountTipFragment.createInstance(() -> {
			Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
			if (intent != null) {
				startActivity(intent);
			}
		}).show(getSupportFragmentManager());
	}

	/**
	 * flg stays true only if every entry in grantResults is PERMISSION_GRANTED; one refusal shows
	 * the storage toast. An empty array leaves flg true, so no toast appears. A grant does not
	 * call showCode, so the user taps the button again to see the tip.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean flg = true;
		for (int value : grantResults) {
			if (value != PackageManager.PERMISSION_GRANTED) {
				flg = false;
			}
		}
		if (flg) {
		} else {
			ToastUtil.showToast("请开启存储权限");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onEventMsg(EventMsg event) {
		switch (event.getEventType()) {
			// Chat-message events open the unread-message dialog for the event's contact; all
			// other event types are ignored.
			case EVENT_TYPE_CHAT_MSG: {
				showUnreadMsgDialog(this, event.getContactsBean());
			}
			break;
			default:
				break;
		}
	}
}
