/*
 * Drives the Me-tab and settings screens end to end under Robolectric, against the BackendServer
 * that AppTestSupport.setUp returns. Each test then checks both what the user sees (toasts, view
 * visibility, the next activity started) and what the server stored, read back through profileOf
 * and Records.of. Screens are reached through the chain loginToMain, then openFromMe, then
 * openFromSettings: log in, switch to the Me tab, tap a row, optionally tap a settings row, and
 * follow to the activity that opens. Tests share static state in UserData, SystemData and JVM
 * system properties, and each test uses phone(n) numbers that no other test uses.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.pickedImage;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static com.obdario.yezai.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.server.Records;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.activity.AuthNetworkActivity;
import com.obdario.yezai.ui.me.activity.CreatReportActivity;
import com.obdario.yezai.ui.me.activity.Logout1Activity;
import com.obdario.yezai.ui.me.activity.Logout2Activity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.utils.KeyboardUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Jobs 9.1-9.12: verification, phone and password changes, privacy, account deletion, cache, feedback, reports, About, permissions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Assigned fresh in setUp before every test; tests create members on it and read their stored
     * records back from it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    @After
    public void tearDown() {
        // Undoes the two global changes tests make: the face-check property set in
        // faceVerificationRefusesBadTakenOrUnmatchedIds, and the offered version 62 set in
        // aboutChecksForUpdatesOpensProtocolsAndDials, which is put back to 61.
        System.clearProperty("webank.face.pass");
        server.setOfferedVersion(61, "1.0.61", false);
    }

    /** This class's phones: 188, five digits, block 92, one digit. */
    private static String phone(int n) {
        // n / 10 fills the five-digit block and n % 10 the final digit; for example, n = 13 gives
        // "188" + "00001" + "92" + "3" = "18800001923", and n = 1 gives "18800000921".
        return String.format("188%05d92%d", n / 10, n % 10);
    }

    /** A new member logs in with the password screen and reaches the main screen. */
    private Activity loginToMain(String phone) throws Exception {
        // Creates the member only when none exists, so a test can log the same phone in again
        // (phone(2) logs in twice) without a second createMember.
        if (server.profileOf(phone) == null) {
            server.createMember(phone, "secret123");
        }
        // setup() takes the activity through create, start and resume so its views are laid out
        // and can be filled and tapped.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_account, phone);
        type(login, R.id.ed_password, "secret123");
        tap(login.findViewById(R.id.btn_login));
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        // Reaching MainActivity is not enough on its own; the test waits until the logged-in user
        // is stored before callers read UserData.
        await(() -> UserData.getUser() != null);
        return main;
    }

    /** Opens a row of the Me tab. */
    private Activity openFromMe(String phone, int rowId) throws Exception {
        Activity main = loginToMain(phone);
        tap(main.findViewById(R.id.layout_me));
        // The row is only tapped once it is shown, since it becomes visible only after the switch
        // to the Me tab.
        await(() -> main.findViewById(rowId) != null && main.findViewById(rowId).isShown());
        tap(main.findViewById(rowId));
        return followToNextActivity();
    }

    /** Opens a row of Me "设置". */
    private Activity openFromSettings(String phone, int rowId) throws Exception {
        // Builds on openFromMe through the civ_set row, so every settings test also runs the full
        // login and Me-tab path first.
        Activity settings = openFromMe(phone, R.id.civ_set);
        tap(settings.findViewById(rowId));
        return followToNextActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void awaitToast(String text) {
        try {
            // If the wait fails with an AssertionError, the toast actually showing is rethrown
            // next to the wanted text, so a failure shows which message appeared instead.
            await(() -> text.equals(toastText()));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + toastText() + " (wanted " + text + ")");
        }
    }

    /** Confirms the ConfirmDialog now showing. */
    private static void confirmDialog() {
        // Waits until the newest dialog is a ConfirmDialog and is showing, then taps its
        // confirm_layout; a dialog of another type showing last makes this wait fail.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
    }

    /** A mainland ID number: the 17 digits and their check character. */
    private static String idNumber(String first17) {
        // Each of the 17 digits is multiplied by its weight and the sum taken mod 11 picks the
        // check character; for "31010419880808123" the sum is 268, 268 % 11 = 4, and index 4 of
        // the table gives '8'.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }

    // ---------------------------------------------------------------- 9.1 / 9.2 verification

    @Test
    public void faceVerificationMarksTheMemberVerifiedAndPaysTheTask() throws Exception {
        Activity auth = openFromMe(phone(1), R.id.tv_myAuth);
        tap(auth.findViewById(R.id.tv_auth_face));
        Activity face = followToNextActivity();
        assertTrue(face instanceof AuthFaceActivity);
        // The verify button starts disabled, before any name or number is typed.
        assertFalse(face.findViewById(R.id.btn_auth).isEnabled());
        type(face, R.id.ed_name, "张三");
        type(face, R.id.ed_number, "11010519491231002x");
        tap(face.findViewById(R.id.btn_auth));
        awaitToast(" 认证成功！");
        // The lowercase x typed above is expected to come back uppercase in the stored idcard, and
        // status "2" must match both locally and on the server.
        assertEquals("2", UserData.getUser().getRealAuthStatus());
        JsonObject record = server.profileOf(phone(1));
        assertEquals("2", record.get("realAuthStatus").getAsString());
        assertEquals("11010519491231002X", record.get("idcard").getAsString());
        // The first points record for the member must carry 100 integral, paid for the
        // verification task.
        assertEquals(100, Records.of(server, "points", phone(1)).get(0).get("integral").getAsInt());
        assertTrue(face.isFinishing());
    }

    @Test
    public void faceVerificationRefusesBadTakenOrUnmatchedIds() throws Exception {
        loginToMain(phone(2));
        AuthFaceActivity face = Robolectric.buildActivity(AuthFaceActivity.class).setup().get();
        type(face, R.id.ed_name, "李四");
        // By the idNumber rule this number's check character would be 2, not 4, so it is rejected
        // before anything reaches the server.
        type(face, R.id.ed_number, "110105199001011234");
        tap(face.findViewById(R.id.btn_auth));
        awaitToast("身份证号码错误");

        // The WeBank check does not pass: nothing is settled.
        System.setProperty("webank.face.pass", "false");
        String id = idNumber("31010419880808123");
        type(face, R.id.ed_number, id);
        tap(face.findViewById(R.id.btn_auth));
        // A faceOrders record proves the request reached the server; with the check failing,
        // status stays "0" and the page stays open.
        await(() -> !Records.of(server, "faceOrders", phone(2)).isEmpty());
        assertEquals("0", server.profileOf(phone(2)).get("realAuthStatus").getAsString());
        assertFalse(face.isFinishing());

        // Another member verifies the number; it is then refused here.
        System.clearProperty("webank.face.pass");
        // Switching the login to phone(3) and back lets a second member claim the same number
        // first, so phone(2)'s retry hits the already-verified refusal.
        loginToMain(phone(3));
        AuthFaceActivity other = Robolectric.buildActivity(AuthFaceActivity.class).setup().get();
        type(other, R.id.ed_name, "王五");
        type(other, R.id.ed_number, id);
        tap(other.findViewById(R.id.btn_auth));
        awaitToast(" 认证成功！");
        loginToMain(phone(2));
        AuthFaceActivity again = Robolectric.buildActivity(AuthFaceActivity.class).setup().get();
        type(again, R.id.ed_name, "李四");
        type(again, R.id.ed_number, id);
        tap(again.findViewById(R.id.btn_auth));
        awaitToast("当前身份证号码已认证");
    }

    @Test
    public void networkVerificationPageOpensFromMe() throws Exception {
        assertTrue(openFromMe(phone(4), R.id.civ_wangzheng) instanceof AuthNetworkActivity);
    }

    // ---------------------------------------------------------------- 9.3 / 9.4 phone and password

    @Test
    public void changedPhoneIsTheOneTheNextLoginUses() throws Exception {
        Activity modify = openFromSettings(phone(5), R.id.civ_set_photo);
        ImageView captcha = modify.findViewById(R.id.img_verifycode_code_step1);
        await(() -> captcha.getDrawable() != null && server.lastImageCode() != null);
        type(modify, R.id.ed_account_step1, "1234");
        // The image code is read from the server after the captcha drawable has loaded, so it
        // matches the one on screen, while the phone "1234" still fails the format check.
        type(modify, R.id.ed_verifycode_step1, server.lastImageCode());
        tap(modify.findViewById(R.id.btn_ok));
        awaitToast("电话号码格式不正确");
        // A wrong image code keeps the member on step 1.
        String shown = server.lastImageCode();
        type(modify, R.id.ed_account_step1, phone(6));
        // Picks a code that always differs from the shown one: "1111" when the shown code is
        // "0000", otherwise "0000".
        type(modify, R.id.ed_verifycode_step1, shown.equals("0000") ? "1111" : "0000");
        tap(modify.findViewById(R.id.btn_ok));
        // Letting the main looper go idle first means any late switch to step 2 would already have
        // happened before the GONE check.
        await(() -> shadowOf(Looper.getMainLooper()).isIdle());
        assertEquals(View.GONE, modify.findViewById(R.id.photo_step2).getVisibility());
        type(modify, R.id.ed_verifycode_step1, shown);
        tap(modify.findViewById(R.id.btn_ok));
        await(() -> modify.findViewById(R.id.photo_step2).getVisibility() == View.VISIBLE);

        // The SMS code goes to a number without an account only.
        server.createMember(phone(7), null);
        type(modify, R.id.ed_account_step2, phone(7));
        tap(modify.findViewById(R.id.btn_verifycode_step2));
        awaitToast("发送验证码失败,请重新发送！");
        type(modify, R.id.ed_account_step2, phone(6));
        tap(modify.findViewById(R.id.btn_verifycode_step2));
        await(() -> server.lastSmsCode(phone(6)) != null);
        type(modify, R.id.ed_verifycode_step2, server.lastSmsCode(phone(6)));
        tap(modify.findViewById(R.id.btn_ok));
        assertTrue(followToNextActivity() instanceof MainLoginActivity);
        assertFalse(UserData.isLogin());
        // The old number's profile is gone and the new one exists; loginToMain(phone(6)) then
        // finds that profile, skips createMember and logs in with the same "secret123", so the
        // password moved with the account.
        assertNull(server.profileOf(phone(5)));
        assertNotNull(server.profileOf(phone(6)));
        loginToMain(phone(6));
    }

    @Test
    public void changedPasswordIsTheOneTheNextLoginChecks() throws Exception {
        Activity modify = openFromSettings(phone(8), R.id.civ_set_password);
        type(modify, R.id.ed_old_password, "secret123");
        // "short" is 5 characters and fails the input_password_tip rule locally, before the old
        // password is checked.
        type(modify, R.id.ed_new_password, "short");
        type(modify, R.id.ed_confirm_password, "short");
        tap(modify.findViewById(R.id.btn_save));
        awaitToast(modify.getString(R.string.input_password_tip));
        type(modify, R.id.ed_new_password, "newsecret99");
        type(modify, R.id.ed_confirm_password, "newsecret98");
        tap(modify.findViewById(R.id.btn_save));
        awaitToast(modify.getString(R.string.login_password_different));
        type(modify, R.id.ed_old_password, "wrongold1");
        // The confirmation is made to match the new password again, so only the wrong old password
        // is left for the server to refuse.
        type(modify, R.id.ed_confirm_password, "newsecret99");
        tap(modify.findViewById(R.id.btn_save));
        awaitToast("密码修改失败");

        type(modify, R.id.ed_old_password, "secret123");
        tap(modify.findViewById(R.id.btn_save));
        awaitToast("密码修改成功");
        // A successful change sends the member to MainLoginActivity; the fresh login below then
        // succeeds only with the new password.
        assertTrue(followToNextActivity() instanceof MainLoginActivity);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_account, phone(8));
        type(login, R.id.ed_password, "newsecret99");
        tap(login.findViewById(R.id.btn_login));
        assertTrue(followToNextActivity() instanceof MainActivity);
    }

    // ---------------------------------------------------------------- 9.5 / 9.6 security and deletion

    @Test
    public void privacySwitchesAreKeptOnTheDevice() throws Exception {
        Activity security = openFromSettings(phone(9), R.id.civ_set_safe);
        CompoundButton protection = security.findViewById(R.id.sw_protection);
        CompoundButton data = security.findViewById(R.id.sw_data);
        CompoundButton recommend = security.findViewById(R.id.sw_recommend);
        // Each switch is flipped from whatever it starts at and compared with SystemData straight
        // away, with no wait, so the change listeners must write the flags synchronously.
        protection.setChecked(!protection.isChecked());
        data.setChecked(!data.isChecked());
        recommend.setChecked(!recommend.isChecked());
        assertEquals(protection.isChecked(), SystemData.isProtection());
        assertEquals(data.isChecked(), SystemData.isDataOpen());
        assertEquals(recommend.isChecked(), SystemData.isRecommend());
    }

    @Test
    public void deletedAccountCanNoLongerLogIn() throws Exception {
        Activity security = openFromSettings(phone(10), R.id.civ_set_safe);
        TextView link = security.findViewById(R.id.tv_logout);
        KeyboardUtil.setLastClickTime();
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity choice = followToNextActivity();
        tap(choice.findViewById(R.id.tv_logout));
        Activity notice = followToNextActivity();
        assertTrue(notice instanceof Logout1Activity);
        TextView proceed = notice.findViewById(R.id.tv_continue);
        assertFalse(proceed.isEnabled());
        // The continue button starts disabled and enables itself after a while; the test only
        // waits for it and never enables it.
        await(proceed::isEnabled);
        tap(proceed);
        // Continuing first raises a ConfirmDialog, and only confirming it starts Logout2Activity.
        confirmDialog();
        Activity confirm = followToNextActivity();
        assertTrue(confirm instanceof Logout2Activity);
        // The code is sent when the confirm screen opens, before any tap, so it is waited for
        // here; submitting with the field empty must then be refused.
        await(() -> server.lastSmsCode(phone(10)) != null);
        tap(confirm.findViewById(R.id.tv_confirm));
        awaitToast("请输入验证码");
        type(confirm, R.id.ed_verifycode, server.lastSmsCode(phone(10)));
        tap(confirm.findViewById(R.id.tv_confirm));
        await(() -> confirm.findViewById(R.id.logout_ok_layout).getVisibility() == View.VISIBLE);
        // The success layout and the deleted server profile are awaited separately, since the UI
        // can show success before the record check passes.
        await(() -> server.profileOf(phone(10)) == null);
        tap(confirm.findViewById(R.id.tv_ok));
        assertFalse(UserData.isLogin());
        assertTrue(followToNextActivity() instanceof OneLoginActivity);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.ed_account, phone(10));
        type(login, R.id.ed_password, "secret123");
        tap(login.findViewById(R.id.btn_login));
        awaitToast("账号或密码错误");
    }

    // ---------------------------------------------------------------- 9.7 / 9.8 cache and feedback

    @Test
    public void clearingTheCacheEmptiesItAndTheLabelFollows() throws Exception {
        // Writes 4096 zero bytes into the app's cache directory, which the cache row then labels
        // "4.00KB" (4096 / 1024).
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            out.write(new byte[4096]);
        }
        Activity settings = openFromMe(phone(11), R.id.civ_set);
        View row = settings.findViewById(R.id.civ_set_cache);
        assertNotNull(find(row, v -> v instanceof TextView && "4.00KB".contentEquals(((TextView) v).getText())));
        tap(row);
        confirmDialog();
        // Sleeps in real time and idles the main looper between checks, up to 300 rounds of 20 ms
        // (about 6 seconds), until the label reads "0B"; the assert after the loop reports if it
        // never does.
        for (int i = 0; i < 300 && find(row, v -> v instanceof TextView && "0B".contentEquals(((TextView) v).getText())) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(find(row, v -> v instanceof TextView && "0B".contentEquals(((TextView) v).getText())));
        // The label alone is not trusted: the file written at the start must also be gone from
        // disk.
        assertFalse(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin").exists());
    }

    @Test
    public void feedbackIsCheckedStoredAndItsDraftGuarded() throws Exception {
        Activity feedback = openFromSettings(phone(12), R.id.civ_set_feedback);
        // "太短" is 2 characters, below the 6-character minimum; the accepted text below has 10.
        type(feedback, R.id.ed_content, "太短");
        tap(feedback.findViewById(R.id.tv_submit));
        awaitToast("反馈内容不少于6个字");
        type(feedback, R.id.ed_content, "希望增加更多同城活动");
        tap(feedback.findViewById(R.id.tv_submit));
        awaitToast("提交成功");
        assertEquals("希望增加更多同城活动", Records.of(server, "feedback", phone(12)).get(0).get("content").getAsString());

        type(feedback, R.id.ed_content, "还没写完的意见");
        tap(feedback.findViewById(R.id.title_back_btn));
        // Leaving with unsent text raises the give-up ConfirmDialog; it is only checked, not
        // answered, before the online-service link is tapped.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals("是否放弃反馈？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(feedback.findViewById(R.id.tv_online));
        // The started activity is matched by its class name as a string rather than by a class
        // literal.
        assertEquals("com.obdario.yezai.ui.chat.activity.OnlineServiceActivity",
                shadowOf(feedback).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- 9.9 / 9.10 reports

    @Test
    public void reportOfAMemberCarriesItsUploadedEvidence() throws Exception {
        server.createMember(phone(13), "secret123");
        String reported = server.profileOf(phone(13)).get("id").getAsString();
        loginToMain(phone(14));
        // The reported member's server id goes in as reportId; the stored report must later carry
        // it as informedId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("reportId", reported);
        Activity types = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) find(types.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Tapping the first report type in the list opens the form; submit stays disabled until an
        // image has been added, even with content typed.
        tap(list.getChildAt(0).findViewById(R.id.civ_view));
        Activity report = followToNextActivity();
        assertTrue(report instanceof CreatReportActivity);
        type(report, R.id.ed_content, "对方资料虚假,冒用他人照片");
        assertFalse(report.findViewById(R.id.tv_submit).isEnabled());

        // Storage read permission is granted up front so that choosing the gallery source goes
        // straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A picked image whose upload fails can be taken off the grid again.
        openAddImageSheet(report, R.id.tv_gallery);
        LocalMedia lost = pickedImage("lost.png", Color.RED);
        // The picked file is deleted before the result is delivered, so its upload fails; the grid
        // then holds that image plus the add cell (2 children), and deleting it leaves only the
        // add cell.
        new File(lost.getPath()).delete();
        // The picker's result is delivered by calling the library's static result listener
        // directly with a one-item list.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(lost)));
        RecyclerView grid = report.findViewById(R.id.recyclerViewImg);
        await(() -> grid.getChildCount() == 2);
        tap(grid.getChildAt(0).findViewById(R.id.img_delete));
        await(() -> grid.getChildCount() == 1);

        openAddImageSheet(report, R.id.tv_gallery);
        LocalMedia media = pickedImage("evidence.png", Color.BLUE);
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        await(() -> report.findViewById(R.id.tv_submit).isEnabled());

        type(report, R.id.ed_phone, "12345");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("电话号码格式不正确");
        type(report, R.id.ed_phone, "13912345678");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("举报成功！");
        JsonObject stored = Records.of(server, "reports", phone(14)).get(0);
        assertEquals(reported, stored.get("informedId").getAsString());
        String image = stored.get("imgUrl").getAsString();
        assertFalse(image.isEmpty());
        // The stored imgUrl is fetched back from the server under "oss/", and the upload must have
        // stored bytes there.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "oss/" + image).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    /** Taps the evidence grid's add cell and one source of the sheet it opens. */
    private static void openAddImageSheet(Activity report, int source) {
        RecyclerView grid = report.findViewById(R.id.recyclerViewImg);
        // The add cell is taken from child 0, which holds only while the grid has no images in
        // front of it; both calls here run with the grid empty.
        tap(grid.getChildAt(0).findViewById(R.id.add_layout));
        UploadHeadFragment sheet = (UploadHeadFragment) ((AppCompatActivity) report).getSupportFragmentManager()
                .findFragmentByTag("UploadHeadFragment");
        // The source sheet is looked up by its fragment tag, and the chosen button is tapped
        // inside its dialog.
        tap(sheet.getDialog().findViewById(source));
    }

    @Test
    public void badInformationReportNeedsTypeNamePhoneAndContent() throws Exception {
        Activity report = openFromSettings(phone(15), R.id.civ_set_report);
        tap(report.findViewById(R.id.civ_repoty_type));
        // The type list is launched for a result; the test builds ReportActivity from that same
        // intent, lets it pick the first type, and hands the result back with receiveResult.
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        Activity types = Robolectric.buildActivity(ReportActivity.class, pick).setup().get();
        RecyclerView list = (RecyclerView) find(types.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        tap(list.getChildAt(0).findViewById(R.id.civ_view));
        // Tapping a type sets result code 1010, the code handed back unchanged to the report
        // screen below.
        assertEquals(1010, shadowOf(types).getResultCode());
        shadowOf(report).receiveResult(pick, 1010, shadowOf(types).getResultIntent());
        // The chosen type's text is kept so it can be compared with informType on the stored
        // report.
        String reportType = shadowOf(types).getResultIntent().getStringExtra("reportType");

        type(report, R.id.ed_content, "虚假中奖");
        type(report, R.id.ed_phone, "13912345678");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("手机号码不能为空");
        type(report, R.id.ed_name, "赵六");
        // With the name now filled, "139" fails the phone format check; the full number then
        // leaves only the 4-character content below the 6-character minimum.
        type(report, R.id.ed_phone, "139");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("手机号码格式不正确");
        type(report, R.id.ed_phone, "13912345678");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("举报内容不少于6个字");
        type(report, R.id.ed_content, "有人发布虚假中奖信息骗取钱财");
        tap(report.findViewById(R.id.tv_submit));
        awaitToast("不良信息举报成功");
        JsonObject stored = Records.of(server, "reports", phone(15)).get(0);
        assertEquals(reportType, stored.get("informType").getAsString());
        assertEquals("赵六", stored.get("realName").getAsString());
        assertTrue(report.isFinishing());
    }

    // ---------------------------------------------------------------- 9.11 / 9.12 About and permissions

    @Test
    public void aboutChecksForUpdatesOpensProtocolsAndDials() throws Exception {
        Activity about = openFromSettings(phone(16), R.id.civ_set_about);
        tap(about.findViewById(R.id.tv_version_updata));
        // With the version offered at setUp, the check reports the app as up to date; offering 62
        // next must produce an update dialog instead.
        awaitToast("已是最新版本!");
        server.setOfferedVersion(62, "1.0.62", false);
        tap(about.findViewById(R.id.tv_version_updata));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_version) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) update.findViewById(R.id.tv_update_version)).getText().toString().contains("1.0.62"));
        update.findViewById(R.id.btn_update).performClick();
        // A one-element array holds the found intent because the lambda can only write to an
        // effectively final variable.
        Intent[] install = new Intent[1];
        await(() -> {
            Intent started;
            // Drains every started activity on each poll and keeps the last ACTION_VIEW one, since
            // other starts may be queued ahead of the install intent.
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(started.getAction())) {
                    install[0] = started;
                }
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        update.dismiss();

        tap(about.findViewById(R.id.tv_protocol1));
        Intent protocol = shadowOf(about).getNextStartedActivity();
        // The first protocol link must open a page whose key_url extra carries the protocol
        // address.
        assertEquals("http://h5.example/pages/log/protocal/protocal", protocol.getStringExtra("key_url"));

        // The call permission is granted first; with it, tapping the number must start a direct
        // ACTION_CALL rather than a dial screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(about.findViewById(R.id.tv_tel));
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
    }

    @Test
    public void refusedCameraIsRememberedAndExplainedBeforeTheNextRequest() throws Exception {
        server.createMember(phone(17), "secret123");
        loginToMain(phone(18));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatReportActivity.class)
                .putExtra("reportId", server.profileOf(phone(17)).get("id").getAsString()).putExtra("reportType", "其他");
        Activity report = Robolectric.buildActivity(CreatReportActivity.class, intent).setup().get();
        openAddImageSheet(report, R.id.tv_camera);
        // On the first camera tap no explanation dialog is shown; the permission is requested at
        // once with request code 1100.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1100, shadowOf(report).getLastRequestedPermission().requestCode);
        // The denial is fed back directly, and SystemData must then record request code 1100 as
        // refused.
        report.onRequestPermissionsResult(1100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(SystemData.isPermissions(1100));

        openAddImageSheet(report, R.id.tv_camera);
        // On the second tap the remembered refusal brings up a ConfirmDialog first, and confirming
        // it requests CAMERA again.
        confirmDialog();
        assertEquals(Manifest.permission.CAMERA, shadowOf(report).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the grant is fed back, some activity must have been started for the camera.
        report.onRequestPermissionsResult(1100, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(camera);
    }
}
