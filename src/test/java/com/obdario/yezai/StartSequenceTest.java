/*
 * Robolectric tests launch StartActivity against a local backend and follow each activity
 * transition with followToNextActivity to see where the start sequence lands. They cover the
 * privacy dialog's decline and agree choices, the agreement link, returning members with complete
 * or incomplete profiles, an expired token, and an update offer. setUp offers version 61; the
 * update test replaces it with 62 and is the only test that waits for an update dialog. Returning
 * members are created on the server and logged in through loginAs before the launch.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.dialog.PrivacyDialog;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.MainLoginActivity;
import com.obdario.yezai.ui.login.ui.OneLoginActivity;
import com.obdario.yezai.ui.main.AdverActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.main.StartActivity;
import com.obdario.yezai.ui.personaldata.activity.AddPersonalDataActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1.1-1.3 and 1.14: the start sequence from the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartSequenceTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        // Version 61 is offered by default with its flag off; the update test overrides this.
        server.setOfferedVersion(61, "1.0.61", false);
    }

    /** Launches the app and follows it past the splash to the ad screen. */
    private Activity startToAdver() throws Exception {
        // The splash must hand over to AdverActivity first, which every test except the update one
        // relies on.
        Robolectric.buildActivity(StartActivity.class).setup();
        Activity adver = followToNextActivity();
        assertTrue(adver instanceof AdverActivity);
        return adver;
    }

    private PrivacyDialog awaitPrivacyDialog() {
        // The privacy dialog is polled for, since it shows only after the ad screen is up.
        await(() -> ShadowDialog.getLatestDialog() instanceof PrivacyDialog && ShadowDialog.getLatestDialog().isShowing());
        return (PrivacyDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndDeclineLeadsToLoginScreen() throws Exception {
        startToAdver();
        // Declining leads to the login screen with isPermissions set true.
        awaitPrivacyDialog().findViewById(R.id.tv_noagree).performClick();
        Activity next = followToNextActivity();
        assertTrue(next instanceof MainLoginActivity);
        assertTrue(next.getIntent().getBooleanExtra("isPermissions", false));
    }

    @Test
    public void agreeingLeadsToOneTapLogin() throws Exception {
        startToAdver();
        awaitPrivacyDialog().findViewById(R.id.tv_agree).performClick();
        assertTrue(followToNextActivity() instanceof OneLoginActivity);
    }

    @Test
    public void agreementLinkOpensItsPage() throws Exception {
        startToAdver();
        TextView content = awaitPrivacyDialog().findViewById(R.id.tv_content);
        // links[1] is the second clickable span in the dialog text; clicking it must open
        // H5Activity and load that span's page in its WebView.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        Activity page = followToNextActivity();
        assertTrue(page instanceof H5Activity);
        WebView webView = (WebView) AppTestSupport.find(page.getWindow().getDecorView(), view -> view instanceof WebView);
        assertEquals("http://i.host.example/pages/log/protection/protection", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void returningMemberWithCompleteProfileReachesTheFiveTabs() throws Exception {
        // A complete profile plus a stored login skips the login screens and lands on the
        // five-page main screen with its bottom bar visible.
        server.createMember("13900000001", "secret123");
        loginAs("13900000001");
        startToAdver();
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void returningMemberMissingAFieldIsAskedForIt() throws Exception {
        // Created without a height, so the app asks for it with type 1100.
        server.createMember("13900000002", "secret123", "height");
        loginAs("13900000002");
        startToAdver();
        Activity next = followToNextActivity();
        assertTrue(next instanceof AddPersonalDataActivity);
        assertEquals(1100, next.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void expiredLoginLeadsBackToLoginScreenWithToast() throws Exception {
        server.createMember("13900000003", "secret123");
        loginAs("13900000003");
        // The token is expired on the server after the login, so the stored session is rejected at
        // start with the expiry toast.
        server.expireToken(null);
        startToAdver();
        assertTrue(followToNextActivity() instanceof MainLoginActivity);
        assertEquals("登录已过期,请重新登陆", AppTestSupport.toastText());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        server.setOfferedVersion(62, "1.0.62", true);
        Robolectric.buildActivity(StartActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        TextView version = update.findViewById(R.id.tv_update_version);
        assertTrue(version.getText().toString().contains("1.0.62"));
        update.findViewById(R.id.btn_update).performClick();
        Intent[] install = new Intent[1];
        // Drains every started activity on each poll and keeps the last ACTION_VIEW intent, since
        // others can be queued ahead of it.
        await(() -> {
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (Intent.ACTION_VIEW.equals(started.getAction())) {
                    install[0] = started;
                }
            }
            return install[0] != null;
        });
        // The download is handed over with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

}
