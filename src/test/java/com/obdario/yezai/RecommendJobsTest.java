package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.fragment.RecommendMoreFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.dynamic.adapter.PushHiAdapter;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Area 2 from the recommend tab: search, push-hi and the cards, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    // ---------------------------------------------------------------- 2.18 condition search

    @Test
    public void conditionSearchListsTheMembersThatMeetTheConditions() throws Exception {
        String single = member(1801);
        member(1802);
        String unknown = member(1803, "maritalStatus");
        Activity tabs = openSearch(openMain(1802));
        View page = tabs.findViewById(R.id.viewPager);
        tap(find(page, v -> v.getId() == R.id.tv_marriage3));
        tap(find(page, v -> v.getId() == R.id.tv_search));
        Activity results = followToNextActivity();
        assertTrue(results instanceof ConditionSearchActivity);
        await(() -> shows(results, nickName(single)));
        assertFalse(shows(results, nickName(unknown)));
        assertFalse(shows(results, nickName(phone(1802))));

        View name = find(results.getWindow().getDecorView(), v -> v instanceof TextView
                && nickName(single).contentEquals(((TextView) v).getText()));
        while (!(name.getParent() instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        tap(name);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id(single), next.getExtras().getString("memberId"));
    }

    @Test
    public void filtersPastWorkAreaTakeVipOrTheTrial() throws Exception {
        member(1804);
        Activity tabs = openSearch(openMain(1804));
        View job = find(tabs.findViewById(R.id.viewPager), v -> v.getId() == R.id.civ_job);
        for (int trial = 0; trial < 3; trial++) {
            tap(job);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            tap(picker.findViewById(R.id.img_close));
        }
        tap(job);
        assertEquals(WXPayEntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- 2.19 keyword search

    @Test
    public void keywordSearchFindsTheMemberByNickname() throws Exception {
        String wanted = member(1901);
        member(1902);
        String other = member(1903);
        Activity tabs = openSearch(openMain(1902));
        ((ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        View page = tabs.findViewById(R.id.viewPager);
        EditText text = (EditText) find(page, v -> v.getId() == R.id.ed_search);
        View search = find(page, v -> v.getId() == R.id.tv_search && v.getParent() == text.getParent());
        text.setText("   ");
        assertFalse(search.isEnabled());
        text.setText(nickName(wanted));
        assertTrue(search.isEnabled());
        tap(search);
        Activity results = followToNextActivity();
        await(() -> shows(results, nickName(wanted)));
        assertFalse(shows(results, nickName(other)));
    }

    // ---------------------------------------------------------------- 2.24 push-hi

    @Test
    public void pushHiGreetsTheSuggestedMembers() throws Exception {
        member(2401);
        member(2402);
        MainActivity main = openMain(2402);
        RecommendMoreFragment sheet = shown(main, RecommendMoreFragment.class);
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        List<String> greeted = new ArrayList<>(((PushHiAdapter) list.getAdapter()).getMemberIds());
        assertFalse(greeted.isEmpty());
        assertFalse(greeted.contains(id(phone(2402))));

        tap(find(root, v -> v.getId() == R.id.btn_toHi));
        await(() -> sheet.getDialog() == null);
        for (String id : greeted) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id);
            assertTrue(conversation.getLastMessage().getBody() instanceof EMTextMessageBody);
        }
    }

    @Test
    public void pushHiWithNobodySelectedAsksForAChoice() throws Exception {
        member(2403);
        member(2404);
        MainActivity main = openMain(2404);
        RecommendMoreFragment sheet = shown(main, RecommendMoreFragment.class);
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        await(() -> layout(root) && list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            tap(list.getChildAt(i).findViewById(R.id.img_select));
        }
        tap(find(root, v -> v.getId() == R.id.btn_toHi));
        assertEquals("请选择要打招呼的会员", AppTestSupport.toastText());
        assertTrue(sheet.getDialog().isShowing());
    }

    // ---------------------------------------------------------------- helpers

    /** Phones 134XXXXX010: this class's block is "01". */
    private static String phone(int n) {
        return String.format("134%05d010", n);
    }

    /** Creates a member (complete profile; the sex alternates with each member created) and returns its phone. */
    private String member(int n, String... missing) {
        server.createMember(phone(n), "secret123", missing);
        return phone(n);
    }

    private String id(String phone) {
        return server.profileOf(phone).get("id").getAsString();
    }

    /** Logs the member in through the login screen and returns the main screen it reaches. */
    private static MainActivity openMain(int n) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone(n));
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        return (MainActivity) followToNextActivity();
    }

    private static Activity openSearch(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.title_secrch));
        Activity tabs = followToNextActivity();
        assertTrue(tabs instanceof TabLayoutActivity);
        return tabs;
    }

    private String nickName(String phone) {
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Whether a TextView of the activity shows this text (after a layout pass). */
    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        return layout(root) && find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** A layout pass over a screen-sized window, so that lists create their rows. */
    private static boolean layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        return true;
    }

    /** Waits for a dialog fragment of this class to show on the activity and returns it. */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppTestSupport.await(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }
}
