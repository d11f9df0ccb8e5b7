/*
 * Robolectric tests drive the recommend tab of a running app against a local BackendServer, then
 * check the outcome from three sides: the backend's HTTP API, the server's private store read by
 * reflection, and the IM client's conversations. Each test first creates a member of the other sex
 * and then the acting member, so the deck has a card to act on. cardMember maps the card title's
 * nickname back to a phone. Taps go through AppTestSupport, and await polls until the asynchronous
 * work has landed. call acts as any member with its own token, so state can be seeded or checked
 * from her side.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.server.Records;
import com.obdario.yezai.ui.main.AdverActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.main.StartActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment;
import com.obdario.yezai.weight.FollowItemView1;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Area 2's relational jobs: like / greet, follow, confess, the confession wall, block and report. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    /**
     * Static, so phone numbers keep rising across every test in the class; member() also uses up
     * numbers for the members it discards.
     */
    private static int nextPhone = 1;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the server AppTestSupport.setUp returns; the helpers below read
        // its store by reflection.
        server = AppTestSupport.setUp();
    }

    /**
     * 2.3: the greet button swipes the card right, sends the greeting over IM, records it and likes the
     * member back; from a returning member's start (stored session, launcher), whose IM login resumes.
     */
    @Test
    public void greetingSendsTheGreetingAndMakesAMutualLike() throws Exception {
        member(false);
        String me = member(true);
        AppTestSupport.loginAs(me);
        // Starting through the launcher with a stored session, rather than the login screen, is
        // what exercises the resumed IM login checked below.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertTrue(followToNextActivity() instanceof AdverActivity);
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        assertEquals(idOf(me), EMClient.getInstance().getCurrentUser());
        View tab = recommendTab(main);
        String her = cardMember(tab);
        // She likes me first through the API (code 0 means accepted), so my greeting completes a
        // mutual like.
        assertEquals(0, call(her, "/member-server/member/love/love", "tid=" + idOf(me), null).get("code").getAsInt());
        // Snapshot of her last message from me, so a greeting left over from earlier is not
        // mistaken for the new one.
        EMMessage before = lastMessageTo(her, me);

        AppTestSupport.tap(tab.findViewById(R.id.img_main_hi));
        // The like pair and the backend message record arrive asynchronously, so both are polled
        // together.
        await(() -> !lovesOf(her).isEmpty() && messageRecorded(me, her));
        JsonObject pair = lovesOf(her).get(0).getAsJsonObject();
        // The pair lists her as oneMemberId and me, the greeter, as twoMemberId.
        assertEquals(idOf(her), pair.get("oneMemberId").getAsString());
        assertEquals(idOf(me), pair.get("twoMemberId").getAsString());
        EMMessage greeting = lastMessageTo(her, me);
        assertTrue(before == null || !before.getMsgId().equals(greeting.getMsgId()));
        assertTrue(greeting.getBody() instanceof EMTextMessageBody);
    }

    /** 2.5: follow from the title bar, then unfollow after the confirmation. */
    @Test
    public void followAndUnfollowTheCardMember() throws Exception {
        member(false);
        String me = member(true);
        View tab = recommendTab(loginToMain(me));
        String her = cardMember(tab);
        FollowItemView1 follow = tab.findViewById(R.id.followview);

        // The first tap follows; the backend's opFlag reads "0" while following and "1" after the
        // unfollow.
        AppTestSupport.tap(follow.findViewById(R.id.btn_layout));
        await(follow::isFollow);
        assertEquals("0", followFlag(me, her));
        AppTestSupport.tap(follow.findViewById(R.id.btn_layout));
        // Unfollowing only goes through after the confirmation dialog is accepted.
        confirm("是否取消关注");
        await(() -> !follow.isFollow());
        assertEquals("1", followFlag(me, her));
    }

    /** 2.12 gates in order: no avatar, then no real name, then no VIP (to the pay screen). */
    @Test
    public void confessingAsksForAvatarThenRealNameThenVip() throws Exception {
        member(false);
        // Created without an avatar, so the avatar gate is the one that shows, as
        // UploadHeadTipFragment.
        Fragment tab = recommendFragment(loginToMain(member(true, "avatar")));
        cardMember(tab.getView());
        AppTestSupport.tap(topCard(tab.getView()).findViewById(R.id.tv_express_write));
        await(() -> tab.getChildFragmentManager().findFragmentByTag("UploadHeadTipFragment") != null);

        // A complete profile without real-name verification passes the avatar gate and stops at
        // AuthTipFragment.
        Fragment tab2 = recommendFragment(loginToMain(member(true)));
        cardMember(tab2.getView());
        AppTestSupport.tap(topCard(tab2.getView()).findViewById(R.id.tv_express_write));
        await(() -> tab2.getChildFragmentManager().findFragmentByTag("AuthTipFragment") != null);

        // Verified but not a VIP: the confirm dialog leads to the pay screen, and the write dialog
        // never opens.
        String notVip = member(true);
        Records.setRealNameVerified(server, notVip);
        Fragment tab3 = recommendFragment(loginToMain(notVip));
        cardMember(tab3.getView());
        AppTestSupport.tap(topCard(tab3.getView()).findViewById(R.id.tv_express_write));
        confirm("请先开通也在会员");
        assertEquals(WXPayEntryActivity.class, followToNextActivity().getClass());
        assertEquals(null, tab3.getChildFragmentManager().findFragmentByTag("WriteExpressFragment"));
    }

    /** 2.12: a verified VIP writes a confession: stored for her, sent to her over IM; a second one is refused. */
    @Test
    public void confessionIsPublishedAndSentOnce() throws Exception {
        member(false);
        String me = member(true);
        Records.setRealNameVerified(server, me);
        // A VIP expiry far in the future keeps the membership valid throughout the test.
        Records.setVip(server, me, "2099-12-31 23:59:59");
        Fragment tab = recommendFragment(loginToMain(me));
        String her = cardMember(tab.getView());
        String words = "第一次见到你就被你的笑容打动了，想认真地认识你，可以吗？";

        writeConfession(tab, words);
        await(() -> "表白成功".equals(AppTestSupport.toastText()));
        // The stored confession is read from her side; the first record of page 1 is expected to
        // be the new one.
        JsonObject stored = call(her, "/member-server/member/confession/page", "queryType=0&pageNum=1&pageSize=20", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(words, stored.get("content").getAsString());
        assertEquals(idOf(me), stored.get("memberId").getAsString());
        // The confession goes out as a custom IM body whose CONFESSIONMSG parameter carries the
        // text.
        EMCustomMessageBody sent = (EMCustomMessageBody) lastMessageTo(her, me).getBody();
        assertEquals("CHAT_CONFESSION", sent.event());
        assertTrue(sent.getParams().get("CONFESSIONMSG").contains(words));

        // The same member confessing to her again is refused with a toast instead of being stored.
        writeConfession(tab, words);
        await(() -> "不能重复表白！".equals(AppTestSupport.toastText()));
    }

    /** 2.13: after a confession the card links to her confession wall; a cheer there is counted. */
    @Test
    public void confessionWallShowsHerConfessionsAndCountsACheer() throws Exception {
        member(false);
        String me = member(true);
        Records.setRealNameVerified(server, me);
        Records.setVip(server, me, "2099-12-31 23:59:59");
        String suitor = member(true);
        Fragment tab = recommendFragment(loginToMain(me));
        String her = cardMember(tab.getView());
        JsonObject confession = new JsonObject();
        confession.addProperty("content", "第一次见到你就被你的笑容打动了，想认真地认识你");
        confession.addProperty("targetMemberId", idOf(her));
        // The suitor publishes first through the API, so her wall holds two confessions once mine
        // is sent.
        assertEquals(0, call(suitor, "/member-server/member/confession/publish", "", confession).get("code").getAsInt());
        writeConfession(tab, "我也想认识你，希望有机会一起喝杯咖啡聊聊天吧！");
        await(() -> "表白成功".equals(AppTestSupport.toastText()));

        AppTestSupport.tap(topCard(tab.getView()).findViewById(R.id.tv_express_all));
        Activity wall = followToNextActivity();
        assertEquals(PublicConfessionActivity.class, wall.getClass());
        RecyclerView list = wall.findViewById(R.id.recyclerView);
        // Both confessions must be laid out before a row can be picked.
        await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        assertTrue(((TextView) row.findViewById(R.id.tv_express_from)).getText().toString().startsWith(nick(suitor)));
        AppTestSupport.tap(row.findViewById(R.id.img_fighting));
        await(() -> "1".equals(wallOf(me, her).get(1).getAsJsonObject().get("isAssist").getAsString()));
        assertEquals("1", wallOf(me, her).get(1).getAsJsonObject().get("assistCount").getAsString());
    }

    /** 2.14 and 2.3's check: block from the card menu, greeting refused, unblock; report opens the report screen. */
    @Test
    public void blockRefusesTheGreetingUntilUnblocked() throws Exception {
        member(false);
        String me = member(true);
        Fragment fragment = recommendFragment(loginToMain(me));
        View tab = fragment.getView();
        String her = cardMember(tab);

        // The block entry toggles: the first tap blocks and the second unblocks.
        menu(fragment, tab, R.id.layout_block);
        await(() -> "屏蔽成功".equals(AppTestSupport.toastText()));
        assertEquals(1, call(her, "/member-server/member/love/love", "tid=" + idOf(me), null).get("code").getAsInt());
        // The refusal toast is checked without await because it is shown right on the tap.
        AppTestSupport.tap(tab.findViewById(R.id.img_main_hi));
        assertEquals("你已将对方屏蔽，无法发起互动", AppTestSupport.toastText());

        menu(fragment, tab, R.id.layout_block);
        await(() -> "已取消屏蔽".equals(AppTestSupport.toastText()));
        assertEquals(0, call(her, "/member-server/member/love/love", "tid=" + idOf(me), null).get("code").getAsInt());

        menu(fragment, tab, R.id.tv_report);
        Activity report = followToNextActivity();
        assertEquals(ReportActivity.class, report.getClass());
        // The report screen receives her member id as reportId.
        assertEquals(idOf(her), report.getIntent().getStringExtra("reportId"));
    }

    /** 2.14: "don't recommend" after the confirmation swipes the card away and leaves her out of the list. */
    @Test
    public void dontRecommendRemovesTheMember() throws Exception {
        member(false);
        String me = member(true);
        Fragment fragment = recommendFragment(loginToMain(me));
        View tab = fragment.getView();
        String her = cardMember(tab);

        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // Card count before, so the removal can be checked as exactly one card fewer.
        int before = cards.getAdapter().getItemCount();

        menu(fragment, tab, R.id.layout_no_recommend);
        confirm("将不再向你推荐该会员");
        await(() -> "感谢你的反馈，将不再向你推荐该会员".equals(AppTestSupport.toastText()));
        await(() -> cards.getAdapter().getItemCount() == before - 1);
        // The backend's recommend list for me must no longer contain her id.
        JsonArray deck = call(me, "/member-server/member/info/list/recommend", "", null).getAsJsonArray("data");
        for (int i = 0; i < deck.size(); i++) {
            assertNotEquals(idOf(her), deck.get(i).getAsJsonObject().getAsJsonObject("user").get("id").getAsString());
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A new member with a complete profile but the fields named, of the sex asked for; returns the phone. */
    private String member(boolean male, String... missing) {
        // createMember decides the sex server-side, so members are created until one has the
        // requested sex; rejected ones stay in the store.
        while (true) {
            // For example, nextPhone 1 gives "13300000001".
            String phone = String.format("133000%05d", nextPhone++);
            server.createMember(phone, "secret123", missing);
            // A sex of "0" counts as male here, and anything else as female.
            if ("0".equals(server.profileOf(phone).get("sex").getAsString()) == male) {
                return phone;
            }
        }
    }

    private String idOf(String phone) {
        return server.profileOf(phone).get("id").getAsString();
    }

    private String nick(String phone) {
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Logs the member in through the login screen and returns the main screen. */
    private Activity loginToMain(String phone) throws Exception {
        Activity main = AppTestSupport.logInToMain(phone);
        return main;
    }

    private Fragment recommendFragment(Activity main) {
        // Scans the main screen's fragments for the recommend tab and fails with an AssertionError
        // if it is absent.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecommendFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no recommend tab");
    }

    private View recommendTab(Activity main) {
        return recommendFragment(main).getView();
    }

    /** Waits for the first card and returns the phone of its member (the title names the top card). */
    private String cardMember(View tab) {
        // Waits for both the title and the laid-out top card, since the menu and confess helpers
        // tap views inside topCard.
        await(() -> cardMemberNow(tab) != null && topCard(tab) != null);
        return cardMemberNow(tab);
    }

    /**
     * Compares the title's nickname with every member profile in the store, under the store's
     * lock. It returns null when nothing matches, and the first match in map order if nicknames
     * repeat.
     */
    private String cardMemberNow(View tab) {
        String nickname = ((TextView) tab.findViewById(R.id.title_name)).getText().toString();
        synchronized (store()) {
            for (Object member : ((Map<?, ?>) field(store(), "members")).values()) {
                if (nickname.equals(((JsonObject) field(member, "profile")).get("nickName").getAsString())) {
                    return (String) field(member, "phone");
                }
            }
        }
        return null;
    }

    private View topCard(View tab) {
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // The top card is the last adapter position, so three items give position 2; there is no
        // position without an adapter.
        int top = cards.getAdapter() == null ? -1 : cards.getAdapter().getItemCount() - 1;
        // The holder is null while that position is not laid out, and this null is what cardMember
        // waits on.
        RecyclerView.ViewHolder holder = top < 0 ? null : cards.findViewHolderForAdapterPosition(top);
        return holder == null ? null : holder.itemView;
    }

    /** Opens the top card's menu and taps one of its entries. */
    private void menu(Fragment fragment, View tab, int entry) {
        AppTestSupport.tap(topCard(tab).findViewById(R.id.img_select_menu));
        // The menu fragment is looked up right after the tap, with no wait.
        DialogFragment menu = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("RecommendSetFragment");
        AppTestSupport.tap(menu.getDialog().findViewById(entry));
    }

    /** Taps "confess" on the top card, types the words (sending stays off up to 19 characters) and sends them. */
    private void writeConfession(Fragment fragment, String words) {
        AppTestSupport.tap(topCard(fragment.getView()).findViewById(R.id.tv_express_write));
        await(() -> fragment.getChildFragmentManager().findFragmentByTag("WriteExpressFragment") != null);
        Dialog dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("WriteExpressFragment")).getDialog();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText(words.substring(0, 19) + "  ");
        assertFalse(dialog.findViewById(R.id.btn_submit).isEnabled());
        ((EditText) dialog.findViewById(R.id.ed_content)).setText(words);
        assertTrue(dialog.findViewById(R.id.btn_submit).isEnabled());
        AppTestSupport.tap(dialog.findViewById(R.id.btn_submit));
    }

    /** The showing confirmation dialog says this; its confirm button is tapped. */
    private void confirm(String text) {
        // Waits for a ConfirmDialog that is showing, then checks that some TextView in its tree
        // has exactly the expected text.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(AppTestSupport.find(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())));
        // Taps the dialog's confirm_layout to accept.
        AppTestSupport.tap(dialog.findViewById(R.id.confirm_layout));
    }

    /** Whether the backend holds a message record from one member to the other (message/send). */
    private boolean messageRecorded(String from, String to) {
        synchronized (store()) {
            // Message records live in the store's social.messages list, read under the store's
            // lock.
            for (Object message : (List<?>) field(field(store(), "social"), "messages")) {
                if (idOf(from).equals(field(message, "from")) && idOf(to).equals(field(message, "to"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The last IM message in the receiver's conversation with the sender (read in the receiver's session), or null. */
    private EMMessage lastMessageTo(String receiver, String sender) {
        EMClient im = EMClient.getInstance();
        String current = im.getCurrentUser();
        // The receiver's conversation is read in the receiver's IM session; the previous user is
        // logged back in afterwards so the app's session is left as it was.
        im.login(idOf(receiver), "pw", null);
        EMConversation conversation = im.chatManager().getConversation(idOf(sender));
        im.login(current, "pw", null);
        return conversation == null ? null : conversation.getLastMessage();
    }

    /** The member's mutual likes as the backend lists them. */
    private JsonArray lovesOf(String phone) {
        // Asks for up to 25 entries; the tests only read the first pair.
        return call(phone, "/member-server/member/love/list", "num=25", null).getAsJsonArray("data");
    }

    private String followFlag(String phone, String other) {
        // opFlag is "0" while following and "1" after unfollowing, as the follow test asserts.
        return call(phone, "/member-server/member/follow/info", "followMemberId=" + idOf(other), null)
                .getAsJsonObject("data").get("opFlag").getAsString();
    }

    /** The confessions on the member's wall as the viewer reads them. */
    private JsonArray wallOf(String viewer, String member) {
        // Reads the wall through the open page endpoint as the viewer, so isAssist reflects the
        // viewer's own cheer.
        return call(viewer, "/member-server/member/confession/open/page", "memberId=" + idOf(member) + "&pageNum=1&pageSize=20", null)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    private Object store() {
        return field(server, "store");
    }

    private static Object field(Object owner, String name) {
        // getDeclaredField looks only at the owner's own class, not its superclasses; any
        // reflective failure becomes an IllegalStateException.
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Another member acting through the backend with its own token (and a fresh sub-tk). */
    private JsonObject call(String phone, String path, String query, JsonObject body) {
        // Every call is a POST, and the query is appended after "?" even when it is empty; a null
        // body is sent as an empty string.
        return AppTestSupport.callAs(phone, "POST", path + "?" + query, body == null ? "" : body.toString());
    }
}
