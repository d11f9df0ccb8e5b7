/*
 * Stand-in for com.geetest.onelogin.OneLoginHelper (GeeTest OneLogin carrier one-tap login),
 * which no registry serves here and whose real work needs a carrier network. Plain replacement:
 * - the SIM's number is the setting "onelogin.phone" (system property; default 13800000000; an
 *   empty value means no SIM, and requestToken then fails with errorCode "-1");
 * - requestToken pre-fetches the number (onRequestTokenSecurityPhone gets it masked, 138****0000)
 *   and shows the auth page over the activity that holds the registered custom view: a
 *   full-screen Dialog laid out from the OneLoginThemeConfig with the masked number, the one-tap
 *   button, the switch button, the privacy check box and clauses, and the registered views;
 * - tapping the one-tap button with the privacy box ticked calls onLoginButtonClick and
 *   onLoginLoading, then hands onResult {"status":200, "process_id", "token", "authcode"} where
 *   token is the Base64 (NO_WRAP) of the number's UTF-8 text; the backend replacement decodes it
 *   back into the number. With the box unticked only onLoginButtonClick is called and a toast asks
 *   for the box to be ticked; no token is issued;
 * - the page's return button and the back key call onBackButtonClick and then onResult with
 *   errorCode "-20301" (return button) or "-20302" (back key); the switch button gives "-20303";
 * - clause taps call onPrivacyClick(name, url); check box taps onPrivacyCheckBoxClick.
 * Every listener call runs on the main thread.
 */
package com.geetest.onelogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.config.UserInterfaceStyle;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.geetest.onelogin.view.GTContainerWithLifecycle;
import com.geetest.onelogin.view.GTGifView;
import com.geetest.onelogin.view.GTVideoView;
import com.geetest.onelogin.view.LoadingImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the whole login flow on the device in this one shared instance. The pre-fetch only records
 * the SIM number and the time it was read. The auth page reads the theme config once, when it
 * opens. The one-tap result is built locally, so nothing waits on a carrier network as it does in
 * the real SDK. All page building, loading changes and results run through mainHandler on the main
 * thread.
 */
public class OneLoginHelper {

    /** Setting that holds the SIM's phone number. */
    public static final String PHONE_PROPERTY = "onelogin.phone";
    private static final String DEFAULT_PHONE = "13800000000";
    /** How long a pre-fetched number stays valid. */
    private static final long PRE_TOKEN_VALIDITY_MS = 2 * 60 * 1000;

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registeredViews = new LinkedHashMap<>();

    private String preFetchedPhone;
    private long preFetchedAt;
    private Dialog authDialog;
    private CheckBox privacyCheckBox;
    private TextView loginButton;
    private LoadingImageView loadingView;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** True while a number fetched for the current SIM is still fresh. */
    public boolean isPreGetTokenResultValidate() {
        String phone = simPhone();
        return preFetchedPhone != null && preFetchedPhone.equals(phone)
                && SystemClock.elapsedRealtime() - preFetchedAt < PRE_TOKEN_VALIDITY_MS;
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
        registeredViews.put(id, config);
    }

    public boolean isPrivacyChecked() {
        return privacyCheckBox != null && privacyCheckBox.isChecked();
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        mainHandler.post(() -> openAuthPage(config, listener));
    }

    /** Ends the loading state of the one-tap button. */
    public void stopLoading() {
        mainHandler.post(() -> {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (loginButton != null) {
                loginButton.setEnabled(true);
            }
        });
    }

    /** Closes the auth page without telling the listener. */
    public void dismissAuthActivity() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            closePage();
        } else {
            mainHandler.post(this::closePage);
        }
    }

    private void closePage() {
        if (authDialog != null) {
            Dialog dialog = authDialog;
            authDialog = null;
            dialog.setOnKeyListener(null);
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (AuthRegisterViewConfig c : registeredViews.values()) {
            detach(c.getView());
        }
    }

    private static String simPhone() {
        return System.getProperty(PHONE_PROPERTY, DEFAULT_PHONE).trim();
    }

    private static String mask(String phone) {
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private void openAuthPage(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        closePage();
        String phone = simPhone();
        // The real SDK opens its own auth activity. This stub can only show its dialog over the
        // activity behind a registered custom view, so if no registered view belongs to an
        // activity, the request ends with errorCode -1.
        Activity host = hostActivity();
        if (phone.isEmpty() || host == null || host.isFinishing()) {
            listener.onResult(error(phone.isEmpty() ? "no SIM number" : "no activity to show the auth page on"));
            return;
        }
        preFetchedPhone = phone;
        preFetchedAt = SystemClock.elapsedRealtime();
        listener.onRequestTokenSecurityPhone(mask(phone));

        Dialog dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar);
        authDialog = dialog;
        Page page = new Page(host, config, phone, listener);
        dialog.setContentView(page.root);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                backOut(listener, "-20302");
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(config.statusBarColor);
            if (config.statusBarStyle == UserInterfaceStyle.DARK) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        dialog.show();
        listener.onAuthActivityCreate(host);
        page.reportViews();
    }

    private void backOut(AbstractOneLoginListener listener, String errorCode) {
        listener.onBackButtonClick();
        closePage();
        listener.onResult(error(errorCode, "user left the auth page"));
    }

    private Activity hostActivity() {
        for (AuthRegisterViewConfig c : registeredViews.values()) {
            if (c.getView() == null) {
                continue;
            }
            Context context = c.getView().getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    private static JSONObject error(String msg) {
        return error("-1", msg);
    }

    private static JSONObject error(String errorCode, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", 500);
            json.put("errorCode", errorCode);
            json.put("msg", msg);
        } catch (JSONException ignored) {
        }
        return json;
    }

    private static void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The auth page's views, laid out from the theme config. */
    private final class Page {
        final Context context;
        final OneLoginThemeConfig config;
        final AbstractOneLoginListener listener;
        final String phone;

        final RelativeLayout root;
        final RelativeLayout nav;
        final RelativeLayout body;
        final ImageView imageAuth;
        final GTGifView gifView;
        final GTVideoView videoView;
        final GTContainerWithLifecycle lifecycleContainer;
        final FrameLayout flContainer;
        final ImageView returnImage;
        final TextView title;
        final TextView version;
        final ImageView logo;
        final TextView number;
        final LinearLayout sloganLayout;
        final TextView slogan;
        final RelativeLayout loginLayout;
        final TextView loginBtn;
        final LoadingImageView loading;
        final RelativeLayout otherLoginLayout;
        final RelativeLayout otherLogin;
        final TextView switchText;
        final RelativeLayout checkAndProtocol;
        final RelativeLayout protocolElement;
        final RelativeLayout protocolBox;
        final RelativeLayout checkImageLayout;
        final CheckBox checkBox;
        final TextView clauses;

        Page(Context context, OneLoginThemeConfig config, String phone, AbstractOneLoginListener listener) {
            this.context = context;
            this.config = config;
            this.phone = phone;
            this.listener = listener;

            root = new RelativeLayout(context);
            imageAuth = new ImageView(context);
            imageAuth.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Drawable bg = drawable(config.authBGImgPath);
            if (bg != null) {
                imageAuth.setImageDrawable(bg);
            }
            root.addView(imageAuth, new RelativeLayout.LayoutParams(-1, -1));
            gifView = new GTGifView(context);
            gifView.setVisibility(View.GONE);
            root.addView(gifView, new RelativeLayout.LayoutParams(-1, -1));
            videoView = new GTVideoView(context);
            videoView.setVisibility(View.GONE);
            root.addView(videoView, new RelativeLayout.LayoutParams(-1, -1));
            lifecycleContainer = new GTContainerWithLifecycle(context);
            lifecycleContainer.setVisibility(View.GONE);
            root.addView(lifecycleContainer, new RelativeLayout.LayoutParams(-1, -1));

            // navigation bar: return button and title
            nav = new RelativeLayout(context);
            nav.setId(View.generateViewId());
            nav.setBackgroundColor(color(config.navColor));
            nav.setVisibility(config.navHidden ? View.GONE : View.VISIBLE);
            root.addView(nav, new RelativeLayout.LayoutParams(-1, dp(config.navHeight)));
            returnImage = new ImageView(context);
            Drawable back = drawable(config.navReturnImg);
            if (back != null) {
                returnImage.setImageDrawable(back);
            }
            returnImage.setVisibility(config.navReturnHidden ? View.GONE : View.VISIBLE);
            returnImage.setOnClickListener(v -> backOut(listener, "-20301"));
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(dp(config.navReturnWidth), dp(config.navReturnHeight));
            rlp.addRule(RelativeLayout.CENTER_VERTICAL);
            rlp.leftMargin = dp(config.navReturnOffsetX);
            nav.addView(returnImage, rlp);
            title = text(config.navText, config.navTextColor, config.navTextSize);
            title.setVisibility(config.navTextHidden ? View.GONE : View.VISIBLE);
            RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(-2, -2);
            tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            nav.addView(title, tlp);

            // page body: every item placed by its dp offset from the top
            body = new RelativeLayout(context);
            RelativeLayout.LayoutParams blp = new RelativeLayout.LayoutParams(-1, -1);
            root.addView(body, blp);
            flContainer = new FrameLayout(context);
            body.addView(flContainer, new RelativeLayout.LayoutParams(-1, -1));

            version = text("OneLogin stand-in", 0xFFA8A8A8, 8);
            version.setVisibility(View.GONE);
            body.addView(version, new RelativeLayout.LayoutParams(-2, -2));

            logo = new ImageView(context);
            Drawable logoDrawable = drawable(config.logoImg);
            if (logoDrawable != null) {
                logo.setImageDrawable(logoDrawable);
            }
            logo.setVisibility(config.logoHidden ? View.GONE : View.VISIBLE);
            body.addView(logo, place(dp(config.logoWidth), dp(config.logoHeight), config.logoOffsetY, config.logoOffsetX));

            number = text(mask(phone), config.numberColor, config.numberSize);
            number.setTypeface(config.numberTypeface);
            body.addView(number, place(-2, -2, config.numberOffsetY, config.numberOffsetX));

            sloganLayout = new LinearLayout(context);
            slogan = text("本机号码认证服务", config.sloganColor, config.sloganSize);
            sloganLayout.addView(slogan);
            body.addView(sloganLayout, place(-2, -2, config.sloganOffsetY, config.sloganOffsetX));

            loginLayout = new RelativeLayout(context);
            loginBtn = text(config.logBtnText, config.logBtnTextColor, config.logBtnTextSize);
            loginBtn.setGravity(Gravity.CENTER);
            loginLayout.addView(loginBtn, new RelativeLayout.LayoutParams(-1, -1));
            loading = new LoadingImageView(context);
            Drawable loadingDrawable = drawable(config.loadingImg);
            if (loadingDrawable != null) {
                loading.setImageDrawable(loadingDrawable);
            }
            loading.setVisibility(View.GONE);
            RelativeLayout.LayoutParams llp = new RelativeLayout.LayoutParams(dp(config.loadingWidth), dp(config.loadingHeight));
            llp.addRule(RelativeLayout.CENTER_VERTICAL);
            llp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            llp.rightMargin = dp(config.loadingOffsetRight);
            loginLayout.addView(loading, llp);
            body.addView(loginLayout, place(dp(config.logBtnWidth), dp(config.logBtnHeight), config.logBtnOffsetY, config.logBtnOffsetX));
            loginBtn.setOnClickListener(v -> onLoginClick());

            otherLogin = new RelativeLayout(context);
            otherLoginLayout = new RelativeLayout(context);
            Drawable switchBg = drawable(config.switchBgImg);
            if (switchBg != null) {
                otherLoginLayout.setBackground(switchBg);
            }
            switchText = text(config.switchText, config.switchColor, config.switchSize);
            switchText.setTypeface(config.switchTypeface);
            switchText.setGravity(Gravity.CENTER);
            otherLoginLayout.addView(switchText, new RelativeLayout.LayoutParams(-1, -1));
            otherLogin.addView(otherLoginLayout, new RelativeLayout.LayoutParams(-1, -1));
            otherLogin.setVisibility(config.switchHidden ? View.GONE : View.VISIBLE);
            int switchHeight = config.switchHeight > 0 ? dp(config.switchHeight) : -2;
            body.addView(otherLogin, place(dp(config.switchWidth), switchHeight, config.switchOffsetY, config.switchOffsetX));
            switchText.setOnClickListener(v -> {
                closePage();
                listener.onResult(error("-20303", "user switched to another login"));
            });

            // privacy: check box and clause text
            checkAndProtocol = new RelativeLayout(context);
            protocolElement = new RelativeLayout(context);
            protocolBox = new RelativeLayout(context);
            checkImageLayout = new RelativeLayout(context);
            checkBox = new CheckBox(context);
            checkBox.setId(View.generateViewId());
            checkBox.setChecked(config.privacyDefaultChecked);
            Drawable unchecked = drawable(config.checkBoxUncheckedImg);
            Drawable checked = drawable(config.checkBoxCheckedImg);
            if (unchecked != null && checked != null) {
                android.graphics.drawable.StateListDrawable states = new android.graphics.drawable.StateListDrawable();
                states.addState(new int[]{android.R.attr.state_checked}, checked);
                states.addState(new int[0], unchecked);
                checkBox.setButtonDrawable(states);
            }
            checkBox.setOnClickListener(v -> {
                updateLoginButton();
                listener.onPrivacyCheckBoxClick(checkBox.isChecked());
            });
            checkImageLayout.addView(checkBox, new RelativeLayout.LayoutParams(-2, -2));
            checkImageLayout.setId(View.generateViewId());
            protocolBox.addView(checkImageLayout, new RelativeLayout.LayoutParams(-2, -2));
            clauses = new TextView(context);
            clauses.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.clauseSize);
            clauses.setTextColor(color(config.clauseBaseColor));
            clauses.setTypeface(config.clauseBaseTypeface);
            clauses.setText(clauseText());
            clauses.setMovementMethod(LinkMovementMethod.getInstance());
            RelativeLayout.LayoutParams clp = new RelativeLayout.LayoutParams(-1, -2);
            clp.addRule(RelativeLayout.RIGHT_OF, checkImageLayout.getId());
            protocolBox.addView(clauses, clp);
            protocolElement.addView(protocolBox, new RelativeLayout.LayoutParams(-1, -2));
            checkAndProtocol.addView(protocolElement, new RelativeLayout.LayoutParams(-1, -2));
            RelativeLayout.LayoutParams plp = new RelativeLayout.LayoutParams(dp(config.privacyWidth), -2);
            if (config.privacyOffsetY > 0) {
                plp.topMargin = dp(config.privacyOffsetY);
            } else {
                plp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                plp.bottomMargin = dp(config.privacyOffsetBottomY);
            }
            horizontal(plp, config.privacyOffsetX);
            body.addView(checkAndProtocol, plp);

            // the app's own views
            for (AuthRegisterViewConfig c : registeredViews.values()) {
                View view = c.getView();
                if (view == null) {
                    continue;
                }
                detach(view);
                ViewGroup target = c.getRootViewId() == 0 ? body : nav;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams) {
                    target.addView(view, lp);
                } else {
                    target.addView(view);
                }
            }
            updateLoginButton();
            privacyCheckBox = checkBox;
            loginButton = loginBtn;
            loadingView = loading;
        }

        void reportViews() {
            listener.onAuthActivityViewInit(version, title, number, loginBtn, switchText, slogan,
                    checkBox, protocolElement, protocolBox, otherLoginLayout, checkImageLayout,
                    sloganLayout, checkAndProtocol, otherLogin, returnImage, logo, loading,
                    gifView, lifecycleContainer, videoView, imageAuth, flContainer);
        }

        private void onLoginClick() {
            listener.onLoginButtonClick();
            if (!checkBox.isChecked()) {
                Toast.makeText(context, "请先勾选同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            loginBtn.setEnabled(false);
            loading.setVisibility(View.VISIBLE);
            listener.onLoginLoading();
            mainHandler.post(() -> {
                if (authDialog == null) {
                    return;
                }
                JSONObject result = new JSONObject();
                try {
                    result.put("status", 200);
                    result.put("process_id", UUID.randomUUID().toString().replace("-", ""));
                    // The real token is an opaque value that the carrier issues and a server later
                    // exchanges for the number. Here the token is the number itself, only encoded,
                    // and it is posted straight back with no network round trip. For example,
                    // 13800000000 becomes MTM4MDAwMDAwMDA=.
                    result.put("token", Base64.encodeToString(phone.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                    result.put("authcode", "");
                } catch (JSONException ignored) {
                }
                listener.onResult(result);
            });
        }

        private void updateLoginButton() {
            Drawable d = drawable(checkBox.isChecked() || config.logBtnUncheckedImg == null
                    ? config.logBtnImg : config.logBtnUncheckedImg);
            loginBtn.setBackground(d);
        }

        private CharSequence clauseText() {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            String[] s = config.clauseStrings;
            for (int i = 0; i + 3 < s.length; i += 4) {
                append(sb, s[i]);
                String name = s[i + 1];
                String url = s[i + 2];
                if (name != null && !name.isEmpty()) {
                    int start = sb.length();
                    sb.append(config.addFrenchQuotes ? "《" + name + "》" : name);
                    sb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            listener.onPrivacyClick(name, url);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setTypeface(config.clauseTypeface);
                            ds.setUnderlineText(false);
                        }
                    }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(color(config.clauseColor)), start, sb.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                append(sb, s[i + 3]);
            }
            return sb;
        }

        private void append(SpannableStringBuilder sb, String s) {
            if (s != null) {
                sb.append(s);
            }
        }

        private TextView text(String text, int color, int sizeSp) {
            TextView tv = new TextView(context);
            tv.setText(text == null ? "" : text);
            tv.setTextColor(color(color));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return tv;
        }

        private RelativeLayout.LayoutParams place(int width, int height, int offsetY, int offsetX) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
            lp.topMargin = dp(offsetY);
            horizontal(lp, offsetX);
            return lp;
        }

        private void horizontal(RelativeLayout.LayoutParams lp, int offsetX) {
            if (offsetX == 0) {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                lp.leftMargin = dp(offsetX);
            }
        }

        private int dp(int value) {
            return Math.round(value * context.getResources().getDisplayMetrics().density);
        }

        /** A colour value, or a colour resource id. */
        private int color(int value) {
            if ((value >>> 24) == 0x7f) {
                try {
                    return context.getResources().getColor(value, context.getTheme());
                } catch (RuntimeException notAResource) {
                    // an ordinary colour with alpha 0x7f
                }
            }
            return value;
        }

        /** A drawable by resource name, or null when the name is empty or unknown. */
        private Drawable drawable(String name) {
            if (name == null || name.isEmpty()) {
                return null;
            }
            for (String type : new String[]{"drawable", "mipmap"}) {
                int id = context.getResources().getIdentifier(name, type, context.getPackageName());
                if (id != 0) {
                    try {
                        return context.getResources().getDrawable(id, context.getTheme());
                    } catch (RuntimeException ignored) {
                        return null;
                    }
                }
            }
            return null;
        }
    }
}
