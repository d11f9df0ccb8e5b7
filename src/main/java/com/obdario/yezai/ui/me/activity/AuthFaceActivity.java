/*
 * Collects a name and ID number, checks the number locally, then runs a chain of presenter
 * requests and a face-verification SDK session to mark the user as identity-verified. The click
 * handler stores the checked pair and starts the chain. Each reply comes back through onSuccess,
 * whose resultCode (-1, 0, 1, 2) picks the next step: check whether the number is already
 * verified, fetch a nonce and signature, fetch face-session data and launch the SDK, then record
 * the final result. A successful scan reports back through the presenter, and the last reply
 * updates the cached user and closes the screen. An ErrorMsg reply ends the chain, because only
 * onSuccess issues the next request.
 */
package com.obdario.yezai.ui.me.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdario.yezai.R;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.base.BaseView;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.AuthFaceBean;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.event.EventMsg;
import com.obdario.yezai.common.event.EventMsgType;
import com.obdario.yezai.common.fragment.FragmentTitle;
import com.obdario.yezai.network.module.BaseActivityModule;
import com.obdario.yezai.network.module.NetWorkModule;
import com.obdario.yezai.network.module.PeeloffModule;
import com.obdario.yezai.network.module.PreferencesModule;
import com.obdario.yezai.network.module.ServerModule;
import com.obdario.yezai.ui.me.DaggerMeModule;
import com.obdario.yezai.ui.me.MePresenter;
import com.obdario.yezai.utils.IdentifyCardValidate;
import com.obdario.yezai.utils.KeyboardUtil;
import com.obdario.yezai.utils.LogUtil;
import com.obdario.yezai.utils.StatusBarUtil;
import com.obdario.yezai.utils.ToastUtil;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthFaceActivity extends BaseActivity implements BaseView {

    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.btn_auth)
    Button btn_auth;
    @BindView(R.id.tv_tel)
    TextView tv_tel;

    @Inject
    MePresenter mePresenter;

    private String mNonce; //一次性随机值，由 getAuthFaceNonce 请求返回
    private String mSign; //签名，由 getAuthFaceNonce 请求返回
    /**
     * Copied from the inputs when the click passes validation, so later requests use these values
     * even if the fields are edited while the chain runs.
     */
    private String mAuthName; //校验通过时的姓名
    private String mAuthNum; //校验通过的身份证号码


    FragmentTitle fragmentTitle;

    @Override
    protected void initModules() {
        // Builds the injection component from this activity's modules and fills mePresenter;
        // initPresenter dereferences that field, so it needs this injection done first.
        DaggerMeModule.builder().netWorkModule(new NetWorkModule())
                .baseActivityModule(new BaseActivityModule(this))
                .serverModule(new ServerModule())
                .preferencesModule(new PreferencesModule(this))
                .peeloffModule(new PeeloffModule(this))
                .build().inject(this);
    }

    @Override
    public void initPresenter() {
        // Paired with unBindView in onDestroy.
        mePresenter.bindView(this);
    }

    @Override
    protected void initView() {

        StatusBarUtil.setTranslucentStatus(this);
        // The title fragment is pushed down by the status bar height because the status bar was
        // just made translucent, so the title would otherwise draw under it.
        fragmentTitle = (FragmentTitle) getSupportFragmentManager().findFragmentById(R.id.fragment_title);
        fragmentTitle.setConstraintLayoutTop(StatusBarUtil.getStatusBarHeight(this));
        fragmentTitle.setTitleBarColor(R.color.transparent);
        fragmentTitle.setTitleColor(R.color.black);
        fragmentTitle.setBackIcon(R.mipmap.ic_titlebar_back_);

        // Appends the number to whatever label text the layout already gives tv_tel.
        tv_tel.setText(tv_tel.getText() + "4000-000-000");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_face;
    }

    @Override
    protected void initData() {

    }


    @OnTextChanged(value = R.id.ed_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNameAfterTextChange(Editable s) {
        // The button is enabled only when both trimmed fields are non-empty; a name of three
        // spaces with a filled number leaves it disabled. The number handler below applies the
        // same rule, so whichever field changed last sets the state.
        if (s.toString().trim().length() >0){
            if (ed_number.getText().toString().trim().length()>0){
                btn_auth.setEnabled(true);
            }else {
                btn_auth.setEnabled(false);
            }
        }else {
            btn_auth.setEnabled(false);
        }
    }

    @OnTextChanged(value = R.id.ed_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNumberAfterTextChange(Editable s) {
        if (s.toString().trim().length() >0){
            if (ed_name.getText().toString().trim().length()>0){
                btn_auth.setEnabled(true);
            }else {
                btn_auth.setEnabled(false);
            }
        }else {
            btn_auth.setEnabled(false);
        }
    }


    @OnClick({R.id.btn_auth})
    public void onAuthClick(View view) {
        // Returns early on a rapid repeat tap, so one tap cannot start two request chains.
        if (KeyboardUtil.isFastDoubleClick()) {
            return;
        }


        String mIdName = getString(ed_name);
        String mIdNum = getString(ed_number);
        // Every lowercase x is upper-cased, so a number ending in x is validated and sent ending
        // in X.
        if (mIdNum.contains("x"))
            mIdNum=mIdNum.replace('x','X');

        IdentifyCardValidate  identifyCardValidate=new IdentifyCardValidate();
        // The number counts as valid only when validate_effective returns a string equal to the
        // normalized input; any other returned string leads to the error toast.
        String iD15 = IdentifyCardValidate.validate_effective(mIdNum);

        if (iD15.equals(mIdNum)) {// 身份证正确
            showProgress();
            mAuthName = mIdName;
            mAuthNum = mIdNum;
            // Passes -1, the code handled first in onSuccess.
            mePresenter.vaildIdCard(mIdNum, -1);
        } else {
            ToastUtil.showToast("身份证号码错误");
        }
    }


    @Override
    public void onSuccess(Object restultObj, int resultCode) {
        // Runs on every reply, including the intermediate ones that go on to issue another
        // request.
        hideProgress();
        switch (resultCode) {
            case -1:
                // A result of 1 means the number is already verified, and the chain stops with a
                // toast; any other value moves on to the nonce request with code 0.
                int result =(int)restultObj;
                if(result==1) {
                    ToastUtil.showToast("当前身份证号码已认证");
                }
                else{
                    mePresenter.getAuthFaceNonce(mAuthName, mAuthNum, 0);
                }
                break;
            case 0:
                AuthFaceBean authFaceBean= (AuthFaceBean) restultObj;
                // Kept in fields because openCloudFaceService reads them later, after the
                // face-session reply in case 1.
                mNonce=authFaceBean.getNonce();
                mSign=authFaceBean.getSign();
                mePresenter.getAuthFace(mAuthName, mAuthNum, 1);
                break;
            case 1:
                authFaceBean=(AuthFaceBean) restultObj;
                if (authFaceBean!=null) {
                    openCloudFaceService(authFaceBean);
                }else{
                    hideProgress();
                }
                break;
            case 2:
                ToastUtil.showToast(" 认证成功！");
                UserBean data = UserData.getUser();
                // Both status flags are set to "2" on the cached user, which is saved back, and
                // the real-auth flag is set before the reply text is examined.
                data.setRealAuthStatus("2");
                data.setFaceAuthStatus("2");
                UserData.setUser(data);
                UserData.setRealAuth(true);

                //处理任务赠送积分
                String text = (String) restultObj;
                JSONObject jsonObject = null;
                // Only text shaped like a JSON object is parsed. When task_result is true, an
                // event carrying the integral value is posted; a missing key or bad JSON throws
                // JSONException, which is printed. In every case the screen still closes below.
                if (text.startsWith("{") && text.endsWith("}")) {
                    try {
                        jsonObject = new JSONObject(text);
                        boolean taskResult = jsonObject.getBoolean("task_result");
                        if (taskResult==true){
                            EventMsg.postEvent(new EventMsg(EventMsgType.EVENT_TYPE_TASK_MSG, "实名认证成功", jsonObject.getInt("integral")));
                        }else {
                            LogUtil.e("实名认证成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                finishActivity();
                break;
        }
    }

    @Override
    public void ErrorMsg(String msg, int resultCode) {
        // A failed step shows its message and issues no further request, so the user must tap
        // again to restart from the ID check.
        hideProgress();
        ToastUtil.showToast(msg);
    }



    @Override
    protected void onEventMsg(EventMsg event) {
        // Only chat-message events are handled, by showing the unread-message dialog; other types
        // are ignored.
        switch (event.getEventType()) {
            case EVENT_TYPE_CHAT_MSG:
                showUnreadMsgDialog(this, event.getContactsBean());
                break;
        }
    }

    public void openCloudFaceService(AuthFaceBean authFaceBean) {
        // Needs mNonce and mSign from case 0 of onSuccess; the user id becomes text through
        // empty-string concatenation.
        Bundle extras = new Bundle();
        extras.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                authFaceBean.getFaceId(), //刷脸 id
                authFaceBean.getOrder(), //订单号
                authFaceBean.getAppId(), //appId
                authFaceBean.getVersion(), //版本号
                mNonce, //一次性随机值
                ""+authFaceBean.getUserId(), //用户uid
                mSign, //签名
                FaceVerifyStatus.Mode.GRADE, //核身模式
                authFaceBean.getKeyLicence() //keyLicence
        ));

        // 成功、失败页面及其他界面配置
        extras.putBoolean("showSuccessPage", false); //false 不展示sdk的成功页面
        extras.putBoolean("showFailPage", true); //true 展示sdk的失败页面
        extras.putString("colorMode", "white"); //"white" 表示白色
        extras.putBoolean("videoUpload", false); //false 不上传留档
        extras.putBoolean("playVoice", false); //false 活体时不播放语音

        extras.putString("compareType", "idCard"); //使用证件照比对

        //初始化刷脸SDK
        LogUtil.e("WbCloudFaceVerifySdk initSdk");
        // Only onLoginSuccess goes on to start the face scan; both login outcomes hide the
        // progress indicator.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, extras, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                hideProgress();
                //登录成功
                LogUtil.e("onLoginSuccess");
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(AuthFaceActivity.this, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A successful scan is reported with the order number and code 2, whose
                        // reply finishes the flow in case 2. A failed scan is only logged, with no
                        // toast here.
                        if (result != null) {
                            if (result.isSuccess()) {
                                // 刷脸成功，上报核身结果
                                LogUtil.e("刷脸成功! liveRate=" + result.getLiveRate() +
                                        "; similarity=" + result.getSimilarity());

                                mePresenter.setAuthFaceResult( authFaceBean.getOrder(),2);
                            } else {
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    LogUtil.e("刷脸失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc()+";reason="+error.getReason());
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        // 对比失败时输出 liveRate 和 similarity
                                        LogUtil.e("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                                    }
                                } else {
                                    LogUtil.e("sdk返回error为空！");
                                }
                            }
                        } else {
                            LogUtil.e( "sdk返回结果为空！");
                            // A null result is the only scan outcome that shows a toast.
                            ToastUtil.showToast("刷脸sdk无效！");
                        }

                    }
                });

            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                //登录失败
                hideProgress();
                LogUtil.e("onLoginFailed!");
                if (error != null) {
                    LogUtil.e("登录失败！domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc()+";reason="+error.getReason());
                    // Parameter errors get their own toast prefix, and every other domain gets the
                    // generic login-failure text; both append the error description.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        ToastUtil.showToast("传入参数有误！" + error.getDesc());

                    } else {
                        ToastUtil.showToast("登录刷脸sdk失败！" + error.getDesc());

                    }
                } else {
                    LogUtil.e("sdk返回error为空！");
                    ToastUtil.showToast("刷脸sdk无效！");
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mePresenter.unBindView();
    }
}
