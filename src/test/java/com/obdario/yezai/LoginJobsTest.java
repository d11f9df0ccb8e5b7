/*
 * Robolectric tests that drive the login screens through their real views: each test builds an
 * activity, types into fields, taps views or the links inside a text, and then checks the next
 * started activity, its intent extras, the UserData login state, toasts or view visibility. A
 * BackendServer returned by AppTestSupport.setUp seeds members and records the SMS and image codes
 * it issues. Tests read those codes back to type either the right code or one chosen to differ
 * from it. The system property onelogin.phone is set before the one-tap screen opens and is
 * cleared after every test. The helpers build on each other: openPasswordLogin and openRegister
 * tick the agreement box first, because without it the entry screen only shows a tip.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.tap;
import static com.obdario.yezai.AppTestSupport.toastText;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdario.yezai.common.UserData;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.ForgotPasswordActivity;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.login.ui.RegisterActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity;
import com.obdario.yezai.utils.KeyboardUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/** Jobs 1.4-1.8: one-tap, password and SMS login, the entry screen's routes, the password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Assigned afresh before each test, so members, SMS codes and image codes seen by one test
     * come only from that test's own calls.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Every test depends on this, since createMember, lastSmsCode and lastImageCode all go
        // through the returned server.
        server = AppTestSupport.setUp();
    }

    @After
    public void tearDown() {
        // Keeps a number set by a one-tap test, including the empty string of the fallback test,
        // from reaching the tests that run after it.
        System.clearProperty("onelogin.phone");
    }

    // ---------------------------------------------------------------- 1.4 one-tap login

    @Test
    public void oneTapLoginTakesAMemberToTheMainScreen() throws Exception {
        server.createMember("13700000001", "secret123");
        // The property holds the same number as the seeded member, so the one-tap flow finds an
        // existing account and the account check below can expect that number.
        System.setProperty("onelogin.phone", "13700000001");
        Dialog page = openOneTapPage();
        // Ticks the check box found in the auth dialog's view tree before the login button is
        // matched by its text; oneTapPageLinksWaitForThePrivacyBox shows that actions on this page
        // are refused until the box is ticked.
        tap(find(page.getWindow().getDecorView(), v -> v instanceof CheckBox));
        tap(find(page.getWindow().getDecorView(),
                v -> v instanceof TextView && "本机号码一键登录".contentEquals(((TextView) v).getText())));
        // After the tap, the member counts as logged in with the phone as the account, so UserData
        // is checked as well as the screen.
        assertTrue(followToNextActivity() instanceof MainActivity);
        assertTrue(UserData.isLogin());
        assertEquals("13700000001", UserData.getAccount());
    }

    @Test
    public void oneTapLoginAsksAMemberWithoutAWeightForIt() throws Exception {
        // Unlike the first test, this member is created with the extra argument "weight"; the
        // assertions expect AddPersonalDataActivity instead of the main screen.
        server.createMember("13700000011", "secret123", "weight");
        System.setProperty("onelogin.phone", "13700000011");
        Dialog page = openOneTapPage();
        tap(find(page.getWindow().getDecorView(), v -> v instanceof CheckBox));
        tap(find(page.getWindow().getDecorView(),
                v -> v instanceof TextView && "本机号码一键登录".contentEquals(((TextView) v).getText())));
        Activity next = followToNextActivity();
        assertTrue(next instanceof AddPersonalDataActivity);
        // The default of 0 makes a missing extra fail here instead of passing by accident.
        assertEquals(1111, next.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void oneTapPageLinksWaitForThePrivacyBox() throws Exception {
        Dialog page = openOneTapPage();
        // On this page btn_login is a TextView whose text carries a ClickableSpan, so it is tapped
        // with tapLink and not with tap.
        TextView passwordLink = page.findViewById(R.id.btn_login);
        tapLink(passwordLink);
        awaitToast("请同意服务条款");
        // A null here shows that the refused link tap started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(find(page.getWindow().getDecorView(), v -> v instanceof CheckBox));
        tapLink(passwordLink);
        Activity login = followToNextActivity();
        assertTrue(login instanceof LoginActivity);
        // The false default means the test passes only if the flag was really put on the intent.
        assertTrue(login.getIntent().getBooleanExtra("isOneLogin", false));
    }

    @Test
    public void oneTapWithoutASimNumberFallsBackToTheEntryScreen() throws Exception {
        // An empty number makes the one-tap screen give up: it opens the entry screen, passes
        // isPermissions through and finishes itself.
        System.setProperty("onelogin.phone", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneLoginActivity.class)
                .putExtra("isPermissions", true);
        OneLoginActivity oneTap = Robolectric.buildActivity(OneLoginActivity.class, intent).setup().get();
        Activity entry = followToNextActivity();
        assertTrue(entry instanceof MainLoginActivity);
        assertTrue(entry.getIntent().getBooleanExtra("isPermissions", false));
        assertTrue(oneTap.isFinishing());
    }

    // ---------------------------------------------------------------- 1.5 entry screen

    @Test
    public void entryScreenOpensRegisterAndPasswordLoginOnceTheBoxIsTicked() throws Exception {
        MainLoginActivity entry = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        tap(entry.findViewById(R.id.cb_login_agreement));
        tap(entry.findViewById(R.id.btn_register));
        assertTrue(followToNextActivity() instanceof RegisterActivity);
        // Routing to register also finishes the entry screen.
        assertTrue(entry.isFinishing());

        MainLoginActivity again = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        // A new entry screen opens with the box already ticked, so the tick from the first
        // instance carries over and the second route needs no fresh tick.
        assertTrue(((CheckBox) again.findViewById(R.id.cb_login_agreement)).isChecked());
        tapLink(again.findViewById(R.id.btn_login));
        assertTrue(followToNextActivity() instanceof LoginActivity);
    }

    @Test
    public void entryScreenWithoutTheBoxShowsTheTipAndStays() throws Exception {
        MainLoginActivity entry = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        View tip = entry.findViewById(R.id.tv_agreement_tip);
        // Asserting only "not VISIBLE" accepts either GONE or INVISIBLE as the start state.
        assertFalse(tip.getVisibility() == View.VISIBLE);
        tap(entry.findViewById(R.id.btn_register));
        assertEquals(View.VISIBLE, tip.getVisibility());
        tapLink(entry.findViewById(R.id.btn_login));
        assertEquals(View.VISIBLE, tip.getVisibility());
        // Neither refused route queued an activity, and the screen stays open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(entry.isFinishing());
    }

    // ---------------------------------------------------------------- 1.6 password login

    @Test
    public void passwordLoginTakesAMemberToTheMainScreen() throws Exception {
        server.createMember("13700000003", "secret123");
        Activity login = openPasswordLogin();
        type(login, R.id.ed_account, "13700000003");
        type(login, R.id.ed_password, "secret123");
        tap(login.findViewById(R.id.btn_login));
        assertTrue(followToNextActivity() instanceof MainActivity);
        assertTrue(UserData.isLogin());
        assertEquals("13700000003", UserData.getAccount());
    }

    @Test
    public void passwordLoginRefusesMissingFieldsABadPhoneAndAWrongPassword() throws Exception {
        server.createMember("13700000004", "secret123");
        Activity login = openPasswordLogin();
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.ed_account, "13700000004");
        // With only the account filled in, the button stays disabled.
        assertFalse(button.isEnabled());
        type(login, R.id.ed_password, "secret123");
        // With a password present, a single-space account still disables the button, so whitespace
        // does not count as a filled field.
        type(login, R.id.ed_account, " ");
        assertFalse(button.isEnabled());

        // Seven digits fill the field, so the button can be tapped, but the phone check on tap
        // rejects the number and shows a toast.
        type(login, R.id.ed_account, "1370000");
        tap(button);
        awaitToast("请输入正确的手机号");

        type(login, R.id.ed_account, "13700000004");
        // A wrong password for a real member gives a toast and leaves the screen open with nobody
        // logged in.
        type(login, R.id.ed_password, "wrong-pass");
        tap(button);
        awaitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(UserData.isLogin());
    }

    // ---------------------------------------------------------------- 1.7 SMS code

    @Test
    public void smsCodeOfANewPhoneLeadsToOnboarding() throws Exception {
        Activity register = openRegister();
        Activity next = smsLogin(register, "13700000005");
        assertTrue(next instanceof PersonalData1Activity);
        // A new phone goes to onboarding with isHandOn set and is not yet logged in, unlike the
        // member case below.
        assertTrue(next.getIntent().getBooleanExtra("isHandOn", false));
        assertFalse(UserData.isLogin());
    }

    @Test
    public void smsCodeOfAMemberLeadsToTheMainScreen() throws Exception {
        // A member seeded with a null password can still log in by SMS code alone.
        server.createMember("13700000006", null);
        Activity register = openRegister();
        assertTrue(smsLogin(register, "13700000006") instanceof MainActivity);
        assertTrue(UserData.isLogin());
    }

    @Test
    public void smsLoginRefusesABadPhoneAMissingCodeAndAWrongCode() throws Exception {
        Activity register = openRegister();
        // Ten digits starting with 2 fail the phone check before any request, so the backend
        // records no code for that number.
        type(register, R.id.ed_account, "2370000000");
        tap(register.findViewById(R.id.btn_verifycode));
        awaitToast("请输入正确的手机号");
        assertNull(server.lastSmsCode("2370000000"));

        // Offline no code is sent: the failure is shown and the button can be tapped again.
        AppTestSupport.setOnline(false);
        // While offline the send fails with a toast and no code is recorded; once back online the
        // same number and the same button send a code, so the earlier failure left the button
        // usable.
        type(register, R.id.ed_account, "13700000007");
        tap(register.findViewById(R.id.btn_verifycode));
        awaitToast("发送验证码失败，请重新发送！");
        assertNull(server.lastSmsCode("13700000007"));
        AppTestSupport.setOnline(true);
        type(register, R.id.ed_account, "13700000007");
        tap(register.findViewById(R.id.btn_verifycode));
        awaitToast("验证码已发送");
        // With a code sent but the code field empty, login is refused with its own toast.
        tap(register.findViewById(R.id.btn_login));
        awaitToast("请输入短信验证码");

        String code = server.lastSmsCode("13700000007");
        // Chooses a six-digit code sure to differ from the real one: if the backend sent 000000
        // the test types 111111, and otherwise it types 000000.
        type(register, R.id.ed_verifycode, code.equals("000000") ? "111111" : "000000");
        tap(register.findViewById(R.id.btn_login));
        awaitToast("验证码错误或已过期");
        assertFalse(register.isFinishing());
    }

    // ---------------------------------------------------------------- 1.8 forgotten password

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() throws Exception {
        server.createMember("13700000008", "oldpass12");
        Activity login = openPasswordLogin();
        // The helper returns with step 3, the new-password form, visible.
        ForgotPasswordActivity forgot = openForgotPasswordAtStep3(login, "13700000008");
        type(forgot, R.id.ed_new_password, "newpass34");
        type(forgot, R.id.ed_confirm_password, "newpass34");
        tap(forgot.findViewById(R.id.btn_login));
        // Success is shown as a dialog rather than a toast, so the test waits for the latest
        // dialog to be showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("新密码设置成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        // Confirming the dialog finishes the reset screen and leaves the login activity that
        // opened it.
        tap(done.findViewById(R.id.confirm_layout));
        assertTrue(forgot.isFinishing());

        // The login activity from openPasswordLogin is still usable, and the new password opens
        // the main screen there.
        type(login, R.id.ed_account, "13700000008");
        type(login, R.id.ed_password, "newpass34");
        tap(login.findViewById(R.id.btn_login));
        assertTrue(followToNextActivity() instanceof MainActivity);
    }

    @Test
    public void forgottenPasswordRefusesAWrongImageCodeAndAWrongSmsCode() throws Exception {
        server.createMember("13700000009", "oldpass12");
        ForgotPasswordActivity forgot = openForgotPassword(openPasswordLogin());
        // The correct four-character image code, read from the backend once the image is on
        // screen.
        String shown = awaitImageCode(forgot);
        type(forgot, R.id.ed_account_step1, "13700000009");
        // Same choice as with SMS codes: 1111 if the real code is 0000, and 0000 otherwise.
        type(forgot, R.id.ed_verifycode_step1, shown.equals("0000") ? "1111" : "0000");
        tap(forgot.findViewById(R.id.btn_login));
        awaitToast("图形验证码错误");
        // A wrong image code keeps the screen on step 1.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.password_step1).getVisibility());

        // The right image code moves the screen to step 2, and the backend then holds an SMS code
        // for the phone.
        type(forgot, R.id.ed_verifycode_step1, awaitImageCode(forgot));
        tap(forgot.findViewById(R.id.btn_login));
        await(() -> forgot.findViewById(R.id.password_step2).getVisibility() == View.VISIBLE);
        String code = server.lastSmsCode("13700000009");
        type(forgot, R.id.ed_verifycode_step2, code.equals("000000") ? "111111" : "000000");
        tap(forgot.findViewById(R.id.btn_login));
        awaitToast("验证码错误或已过期");
        // A wrong SMS code keeps the screen on step 2.
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.password_step2).getVisibility());
    }

    @Test
    public void forgottenPasswordChecksTheNewPassword() throws Exception {
        server.createMember("13700000010", "oldpass12");
        ForgotPasswordActivity forgot = openForgotPasswordAtStep3(openPasswordLogin(), "13700000010");
        TextView hint = forgot.findViewById(R.id.tv_password_format);
        // The hint text follows each edit: eight digits show password_mormat1 and the
        // seven-character "short12" shows password_mormat2.
        type(forgot, R.id.ed_new_password, "12345678");
        assertEquals(forgot.getString(R.string.password_mormat1), hint.getText().toString());
        type(forgot, R.id.ed_new_password, "short12");
        assertEquals(forgot.getString(R.string.password_mormat2), hint.getText().toString());
        // Matching confirmation does not help a password that fails the format, which is refused
        // with input_password_tip.
        type(forgot, R.id.ed_confirm_password, "short12");
        tap(forgot.findViewById(R.id.btn_login));
        awaitToast(forgot.getString(R.string.input_password_tip));
        // The confirmation is typed first, so the second edit leaves two valid passwords that
        // differ only in their last character.
        type(forgot, R.id.ed_confirm_password, "newpass99");
        type(forgot, R.id.ed_new_password, "newpass98");
        tap(forgot.findViewById(R.id.btn_login));
        awaitToast("两次输入的密码不一致");
        assertFalse(forgot.isFinishing());
        // Back on step 2, whose code is still typed, the button stays usable.
        tap(forgot.findViewById(R.id.title_back_btn));
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.password_step2).getVisibility());
        // Going back lands on step 2 with the button enabled.
        assertTrue(forgot.findViewById(R.id.btn_login).isEnabled());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the one-tap screen as the privacy dialog's "agree" does and waits for its auth page. */
    private Dialog openOneTapPage() {
        // Opens the screen with isPermissions, as the privacy dialog's agree action does, and
        // ignores the controller because the test works through the dialog.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneLoginActivity.class)
                .putExtra("isPermissions", true);
        Robolectric.buildActivity(OneLoginActivity.class, intent).setup();
        // Waits for a dialog that shows a CheckBox, not just any showing dialog, so the auth
        // page's content is inflated before anything is tapped on it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof CheckBox) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The entry screen with its agreement box ticked, then the "account login" link. */
    private Activity openPasswordLogin() throws Exception {
        MainLoginActivity entry = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        tap(entry.findViewById(R.id.cb_login_agreement));
        tapLink(entry.findViewById(R.id.btn_login));
        // Returns the started LoginActivity; the entry screen that opened it is not kept.
        Activity login = followToNextActivity();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** The entry screen with its agreement box ticked, then "register". */
    private Activity openRegister() throws Exception {
        MainLoginActivity entry = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        tap(entry.findViewById(R.id.cb_login_agreement));
        tap(entry.findViewById(R.id.btn_register));
        // Same as openPasswordLogin but through the register button.
        Activity register = followToNextActivity();
        assertTrue(register instanceof RegisterActivity);
        return register;
    }

    /** Asks for a code for the phone, types the code the backend sent and logs in. */
    private Activity smsLogin(Activity register, String phone) throws Exception {
        type(register, R.id.ed_account, phone);
        tap(register.findViewById(R.id.btn_verifycode));
        awaitToast("验证码已发送");
        // Types back the exact code the backend recorded for this phone, so the caller sees the
        // login result and not a code failure.
        type(register, R.id.ed_verifycode, server.lastSmsCode(phone));
        tap(register.findViewById(R.id.btn_login));
        // The caller decides what the next screen should be, since new phones and members are
        // routed differently.
        return followToNextActivity();
    }

    private ForgotPasswordActivity openForgotPassword(Activity login) throws Exception {
        // The password-reset entry is a link inside a text, so it goes through tapLink.
        tapLink(login.findViewById(R.id.tv_findpassword));
        Activity forgot = followToNextActivity();
        assertTrue(forgot instanceof ForgotPasswordActivity);
        return (ForgotPasswordActivity) forgot;
    }

    /** Steps 1 and 2 of the reset: image code, captcha, SMS code. */
    private ForgotPasswordActivity openForgotPasswordAtStep3(Activity login, String phone) throws Exception {
        ForgotPasswordActivity forgot = openForgotPassword(login);
        type(forgot, R.id.ed_account_step1, phone);
        // Step 1 takes the phone and the image code; a correct pair shows step 2 and makes the
        // backend send an SMS code.
        type(forgot, R.id.ed_verifycode_step1, awaitImageCode(forgot));
        tap(forgot.findViewById(R.id.btn_login));
        await(() -> forgot.findViewById(R.id.password_step2).getVisibility() == View.VISIBLE);
        // endsWith allows step 2 to put other text before the number.
        assertTrue(((TextView) forgot.findViewById(R.id.tv_phone_step2)).getText().toString().endsWith(phone));
        type(forgot, R.id.ed_verifycode_step2, server.lastSmsCode(phone));
        tap(forgot.findViewById(R.id.btn_login));
        // The correct SMS code moves the screen to step 3, where the caller types the new
        // password.
        await(() -> forgot.findViewById(R.id.password_step3).getVisibility() == View.VISIBLE);
        return forgot;
    }

    /** Waits until the captcha image shows, and reads its code off the backend. */
    private String awaitImageCode(ForgotPasswordActivity forgot) {
        ImageView image = forgot.findViewById(R.id.img_verifycode_code_step1);
        // Waits for both the drawn image and the code on the backend, so the value returned is not
        // null.
        await(() -> image.getDrawable() != null && server.lastImageCode() != null);
        return server.lastImageCode();
    }

    /** Taps the link that a TextView's text carries. */
    private static void tapLink(TextView view) {
        KeyboardUtil.setLastClickTime();
        // Uses the first ClickableSpan; the view's text must be Spanned and hold at least one
        // span, or the cast or the array access throws.
        ClickableSpan[] links = ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class);
        links[0].onClick(view);
        // Runs the tasks the click posted to the main looper, so toasts and started activities are
        // visible as soon as this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        try {
            await(() -> text.equals(toastText()));
        } catch (AssertionError e) {
            // On timeout, names the expected toast and the last one shown, and keeps the original
            // error as the cause.
            throw new AssertionError("no toast \"" + text + "\"; the last one: " + toastText(), e);
        }
    }

}
