/*
 * Drives the app's onboarding screens under Robolectric against a local BackendServer and checks
 * what the server stores afterwards. Each test gets a fresh server from AppTestSupport.setUp and
 * walks screen to screen. smsLoginOfNewPhone opens the register screen and returns the first
 * wizard step. answerWizard or skipThroughWizard taps through the steps, and registerThroughWizard
 * carries on to the avatar step. Moves between screens go through followToNextActivity, while
 * nextScreen only reads which activity the app asked for, for the screen a test ends on;
 * assertions then check views and toasts on screen and the profile the server keeps for the phone.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.pickedImage;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static com.obdario.yezai.AppTestSupport.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.base.BaseActivity;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.login.ui.RegisterActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.me.activity.SetActivity;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData1Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData2Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData3Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData4Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData5Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData6Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalData7Activity;
import com.obdario.yezai.ui.personaldata.activity.PersonalHeadActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalNickNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Jobs 1.9-1.13: onboarding of a new phone, nickname and account, avatar, missing fields, log out. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    /**
     * Fresh per test; every helper and assertion reads SMS codes, profiles and files from this
     * instance, so setUp must run before any of them.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }
    /** Taps the shown clickable view whose text is exactly this, scrolling the screen's list down to it if need be. */
    private static void tapText(Activity activity, String text) {
        // Null on screens without R.id.recyclerView; then a text not already on screen fails the
        // assertion inside the loop instead of scrolling.
        View list = activity.findViewById(R.id.recyclerView);
        View view;
        // Searches before each scroll, so a view already shown is tapped with no scrolling; at
        // most 40 scrolls of 100 px are tried, about 4000 px, after which view is still null and
        // the check below fails.
        for (int i = 0; (view = findText(activity.getWindow().getDecorView(), text)) == null && i < 40; i++) {
            assertTrue("no view shows " + text, list != null);
            list.scrollBy(0, 100);
            // Lets the main looper run 50 ms so the list lays out the rows the scroll brought in
            // before the next search.
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("no view shows " + text, view != null);
        tap(view);
    }

    private static View findText(View root, String text) {
        // All four conditions must hold: a hidden or non-clickable label with the same text, such
        // as a title, is passed over, and the match is exact, so "175" does not match "1750".
        return find(root, view -> view.isShown() && view instanceof TextView && view.isClickable()
                && text.equals(((TextView) view).getText().toString()));
    }

    /** Logs a phone without an account in by SMS code; returns the screen the server's 9001 answer opens. */
    private Activity smsLoginOfNewPhone(String phone) throws Exception {
        // Built through setup(), so the screen is created, started and resumed like a real launch
        // before its fields are filled.
        Activity register = Robolectric.buildActivity(RegisterActivity.class, new Intent()).setup().get();
        ((EditText) register.findViewById(R.id.ed_account)).setText(phone);
        tap(register.findViewById(R.id.btn_verifycode));
        // The code is sent asynchronously; reading it before the server has recorded one would
        // give null.
        await(() -> server.lastSmsCode(phone) != null);
        ((EditText) register.findViewById(R.id.ed_verifycode)).setText(server.lastSmsCode(phone));
        tap(register.findViewById(R.id.btn_login));
        // Returns whatever screen the login opened; callers check its type, as
        // wizardAnswersBecomeTheNewMembersProfile does with PersonalData1Activity.
        return followToNextActivity();
    }

    /**
     * From the sex step to the nickname step, answering every question: male, the offered work
     * area, born 1995, 175 cm, 本科, 未婚, 8001-12000元.
     */
    private Activity answerWizard(Activity step1) throws Exception {
        tap(step1.findViewById(R.id.img_male));
        Activity step2 = followToNextActivity();
        assertTrue(step2 instanceof PersonalData2Activity);
        // Taps next without picking anything, keeping the work area the step offers; the profile
        // test later finds it stored as the province 北京.
        tap(step2.findViewById(R.id.btn_next));
        Activity step3 = followToNextActivity();
        assertTrue(step3 instanceof PersonalData3Activity);
        // Steps 3 to 7 take their answer from a tapped row, and that tap alone moves on to the
        // next step, with no separate next button.
        tapText(step3, "1995");
        Activity step4 = followToNextActivity();
        assertTrue(step4 instanceof PersonalData4Activity);
        tapText(step4, "175");
        Activity step5 = followToNextActivity();
        assertTrue(step5 instanceof PersonalData5Activity);
        tapText(step5, "本科");
        Activity step6 = followToNextActivity();
        assertTrue(step6 instanceof PersonalData6Activity);
        tapText(step6, "未婚");
        Activity step7 = followToNextActivity();
        assertTrue(step7 instanceof PersonalData7Activity);
        tapText(step7, "8001-12000元");
        return followToNextActivity();
    }

    /** Waits for the nickname step to show the nickname it was offered, and returns it. */
    private static String offeredNickname(Activity nicknameStep) {
        EditText nickname = nicknameStep.findViewById(R.id.ed_nickname);
        // The offered nickname arrives after the screen opens; tapping next before it appears
        // would submit an empty nickname, which the step refuses.
        await(() -> nickname.length() > 0);
        return nickname.getText().toString();
    }

    /**
     * From the sex step to the nickname step by the shortest way: female, then "跳过" wherever the
     * screen offers it (work area, height, education, income), born 1990, 离异.
     */
    private Activity skipThroughWizard(Activity step1) throws Exception {
        tap(step1.findViewById(R.id.img_female));
        // Each followToNextActivity here is the step just opened; the order must match the
        // wizard's, since each tap looks up an id or text on that step.
        tap(followToNextActivity().findViewById(R.id.tv_jump));
        tapText(followToNextActivity(), "1990");
        tap(followToNextActivity().findViewById(R.id.tv_jump));
        tap(followToNextActivity().findViewById(R.id.tv_jump));
        tapText(followToNextActivity(), "离异");
        tap(followToNextActivity().findViewById(R.id.tv_jump));
        return followToNextActivity();
    }

    /** Waits for the app to start an activity and returns the class it asked for, without starting it. */
    private static String nextScreen() {
        Intent[] next = new Intent[1];
        // A one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals; Robolectric's getNextStartedActivity removes the intent it
        // returns, so each started activity is seen once.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    /** A new member through SMS login, the whole wizard and the nickname offered: the avatar step. */
    private Activity registerThroughWizard(String phone) throws Exception {
        Activity nicknameStep = answerWizard(smsLoginOfNewPhone(phone));
        // The value is unused; the call only waits until a nickname is present so the tap below
        // does not submit an empty one.
        offeredNickname(nicknameStep);
        tap(nicknameStep.findViewById(R.id.btn_next));
        Activity avatarStep = followToNextActivity();
        assertTrue(avatarStep instanceof PersonalHeadActivity);
        return avatarStep;
    }

    /** Opens the avatar sheet on the avatar step and taps one of its sources. */
    private static void chooseAvatarSource(Activity avatarStep, int source) {
        tap(avatarStep.findViewById(R.id.btn_upload));
        // Looked up by tag right after the tap; the cast and getDialog() assume the sheet is
        // already added and showing as a dialog.
        UploadHeadFragment sheet = (UploadHeadFragment) ((AppCompatActivity) avatarStep).getSupportFragmentManager()
                .findFragmentByTag("UploadHeadFragment");
        tap(sheet.getDialog().findViewById(source));
    }

    private static boolean confirmDialogShowing() {
        // Only the most recent dialog counts, and only while showing, so a confirm dialog
        // dismissed earlier does not make this true.
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof ConfirmDialog && latest.isShowing();
    }

    /** The code of the backend's envelope for the own profile asked with this access-token. */
    private int profileRequestCode(String token) throws Exception {
        // Calls the backend directly, bypassing the app, so the result reflects only whether the
        // server still accepts the token.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "member-server/member/info/info/cur").openConnection();
        connection.setRequestProperty("access-token", token);
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Reads the envelope's numeric code; the tests expect 0 for a live token and 2 once
            // the session is logged out.
            return JsonParser.parseString(body).getAsJsonObject().get("code").getAsInt();
        }
    }

    /**
     * Male, born 1995, 175 cm, 本科, 未婚 and 8001-12000元 come back from the server as sex 0, birthday
     * 1995-01-01, height 175, education 3, maritalStatus 0 and monthIncome 3; the birthday keeps
     * only the tapped year, with January 1 as the day.
     */
    @Test
    public void wizardAnswersBecomeTheNewMembersProfile() throws Exception {
        Activity step1 = smsLoginOfNewPhone("13600000001");
        assertTrue(step1 instanceof PersonalData1Activity);
        Activity nicknameStep = answerWizard(step1);
        assertTrue(nicknameStep instanceof PersonalNickNameActivity);
        offeredNickname(nicknameStep);
        tap(nicknameStep.findViewById(R.id.btn_next));
        // The profile is written after the nickname step's request returns, so the test waits for
        // it rather than reading at once.
        await(() -> server.profileOf("13600000001") != null);
        JsonObject profile = server.profileOf("13600000001");
        assertEquals("0", profile.get("sex").getAsString());
        assertEquals("1995-01-01", profile.get("birthday").getAsString());
        assertEquals("175", profile.get("height").getAsString());
        assertEquals("3", profile.get("education").getAsString());
        assertEquals("0", profile.get("maritalStatus").getAsString());
        assertEquals("3", profile.get("monthIncome").getAsString());
        assertEquals("北京", profile.get("workAddrProvinceName").getAsString());
    }

    /**
     * Female answers are stored as sex 1, against 0 for male in the test above, and 离异 as
     * maritalStatus 1.
     */
    @Test
    public void nicknameCanBeRefreshedAndCreatesTheAccountWithChatLogin() throws Exception {
        Activity nicknameStep = skipThroughWizard(smsLoginOfNewPhone("13600000002"));
        assertTrue(nicknameStep instanceof PersonalNickNameActivity);
        String offered = offeredNickname(nicknameStep);
        EditText nickname = nicknameStep.findViewById(R.id.ed_nickname);
        // At most five refreshes; the loop stops as soon as the field differs from the first
        // offer, so a refresh that returns the same name is retried.
        for (int i = 0; i < 5 && offered.equals(nickname.getText().toString()); i++) {
            tap(nicknameStep.findViewById(R.id.tv_refresh));
            // Waits for the refresh request's progress dialog to go, so the next check sees that
            // request's result.
            await(() -> ((BaseActivity) nicknameStep).getProgressDailog() == null);
        }
        String chosen = nickname.getText().toString();
        assertNotEquals(offered, chosen);
        tap(nicknameStep.findViewById(R.id.btn_next));
        // Work area, education and income were skipped: no avatar step, straight to the tabs.
        assertEquals(MainActivity.class.getName(), nextScreen());
        JsonObject profile = server.profileOf("13600000002");
        assertEquals(chosen, profile.get("nickName").getAsString());
        assertEquals("1", profile.get("sex").getAsString());
        assertEquals("1990-01-01", profile.get("birthday").getAsString());
        assertEquals("1", profile.get("maritalStatus").getAsString());
        assertTrue(UserData.isLogin());
        // The saved token must be one the backend accepts, code 0.
        assertEquals(0, profileRequestCode(UserData.getToken()));
        // The IM client must be logged in under the member id the server assigned.
        assertEquals(profile.get("memberId").getAsString(), EMClient.getInstance().getCurrentUser());
    }

    /**
     * A member made first owns a nickname; the new phone then tries both an empty nickname and
     * that taken one.
     */
    @Test
    public void nicknameStepRefusesAnEmptyOrTakenNickname() throws Exception {
        server.createMember("13900000101", "secret123");
        String taken = server.profileOf("13900000101").get("nickName").getAsString();
        Activity nicknameStep = skipThroughWizard(smsLoginOfNewPhone("13600000003"));
        EditText nickname = nicknameStep.findViewById(R.id.ed_nickname);
        offeredNickname(nicknameStep);
        nickname.setText("");
        tap(nicknameStep.findViewById(R.id.btn_next));
        // The empty case is checked at once, with no await, so it is refused on the screen before
        // any request.
        assertEquals("昵称不能为空", toastText());
        nickname.setText(taken);
        tap(nicknameStep.findViewById(R.id.btn_next));
        // The taken case needs the server's answer, hence the await for the registration-failure
        // toast.
        await(() -> "注册失败，请重新注册！".equals(toastText()));
        // No profile and no login: the refused registration leaves nothing behind.
        assertEquals(null, server.profileOf("13600000003"));
        assertFalse(UserData.isLogin());
    }

    @Test
    public void avatarPickedFromGalleryIsUploadedAndSetOnTheProfile() throws Exception {
        Activity avatarStep = registerThroughWizard("13600000004");
        // Storage is granted up front, so tapping the gallery opens the picker straight away
        // without the explanation dialog the next test sees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseAvatarSource(avatarStep, R.id.tv_gallery);
        assertEquals(PictureSelectorActivity.class.getName(), nextScreen());
        // The picker hands its (cropped) pick to the listener the screen gave it.
        LocalMedia media = pickedImage("picked.png", Color.RED);
        File picked = new File(media.getPath());
        // The crop path points at the picked file itself, so whichever of the two paths the screen
        // uploads, the bytes compared below are that file's.
        media.setCut(true);
        media.setCutPath(picked.getPath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // No await follows: the test expects the avatar key to be on the profile by the time
        // MainActivity is requested.
        assertEquals(MainActivity.class.getName(), nextScreen());
        String avatar = server.profileOf("13600000004").get("avatar").getAsString();
        assertTrue(avatar.startsWith("prod/avatar/"));
        // Downloads the stored object through the server's oss path and compares it byte for byte
        // with the file that was picked.
        try (InputStream in = new URL(server.baseUrl() + "oss/" + avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void avatarStepExplainsPermissionsBeforeAskingAndCanBeSkipped() throws Exception {
        Activity avatarStep = registerThroughWizard("13600000005");
        // The camera is asked for at once the first time; once refused, its use is explained first.
        chooseAvatarSource(avatarStep, R.id.tv_camera);
        assertFalse(confirmDialogShowing());
        assertEquals(Manifest.permission.CAMERA, shadowOf(avatarStep).getLastRequestedPermission().requestedPermissions[0]);
        // Delivers a camera denial under request code 1100, as the screen would receive it when
        // the user refuses.
        avatarStep.onRequestPermissionsResult(1100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        chooseAvatarSource(avatarStep, R.id.tv_camera);
        assertTrue(confirmDialogShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        // The storage permission is always explained before it is asked for.
        chooseAvatarSource(avatarStep, R.id.tv_gallery);
        assertTrue(confirmDialogShowing());
        // Only after this confirmation does the storage request go out, as the check below shows.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(avatarStep).getLastRequestedPermission().requestedPermissions[0]);
        // Skipping the avatar leads to the main screen and leaves isAvatar at 0 on the profile.
        tap(avatarStep.findViewById(R.id.tv_jump));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("0", server.profileOf("13600000005").get("isAvatar").getAsString());
    }

    @Test
    public void missingFieldsAreAskedOneAfterAnotherAndSaved() throws Exception {
        // The member is made with height and monthIncome named, the two fields the screens below
        // ask for and the test then finds saved.
        server.createMember("13900000102", "secret123", "height", "monthIncome");
        AppTestSupport.loginAs("13900000102");
        // Type 1100 opens the height question; the next screen comes up as type 1101, the income
        // question.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPersonalDataActivity.class).putExtra("type", 1100);
        Activity heightScreen = Robolectric.buildActivity(AddPersonalDataActivity.class, intent).setup().get();
        assertEquals("你的身高是多少？", ((TextView) heightScreen.findViewById(R.id.tv_type)).getText().toString());
        // Confirmed without choosing, so the screen's preselected height is saved; the profile
        // later shows 165.
        tap(heightScreen.findViewById(R.id.tv_confirm));
        Activity incomeScreen = followToNextActivity();
        assertTrue(incomeScreen instanceof AddPersonalDataActivity);
        assertEquals(1101, incomeScreen.getIntent().getIntExtra("type", 0));
        tapText(incomeScreen, "8001-12000元");
        // Once the last missing field is answered the app heads to the main screen.
        assertEquals(MainActivity.class.getName(), nextScreen());
        JsonObject profile = server.profileOf("13900000102");
        assertEquals("165", profile.get("height").getAsString());
        assertEquals("3", profile.get("monthIncome").getAsString());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() throws Exception {
        server.createMember("13900000103", "secret123");
        AppTestSupport.loginAs("13900000103");
        // Gives the IM client a current user, so the logout has an IM session to end.
        MainApplication.getInstance().initHx();
        assertEquals(server.profileOf("13900000103").get("memberId").getAsString(), EMClient.getInstance().getCurrentUser());
        // Kept before logout, since the logout empties UserData.getToken() and the old token is
        // needed to ask the server whether it still works.
        String token = UserData.getToken();
        Activity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(settings.findViewById(R.id.btn_exit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出也在App", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        tap(confirm.findViewById(R.id.confirm_layout));
        assertEquals(OneLoginActivity.class.getName(), nextScreen());
        assertFalse(UserData.isLogin());
        assertEquals("", UserData.getToken());
        // The server now answers the old token with code 2, so the session is ended on the server,
        // not only cleared locally.
        assertEquals(2, profileRequestCode(token));
        assertEquals(null, EMClient.getInstance().getCurrentUser());
        // the next start finds no IM login to resume
        EMClient.getInstance().init(settings, new EMOptions());
        assertEquals(null, EMClient.getInstance().getCurrentUser());
        // The settings screen finishes itself after sending the user to the login screen.
        assertTrue(settings.isFinishing());
    }
}
