/*
 * Robolectric tests that drive the message tab and the chat screens end to end against the
 * in-process backend that AppTestSupport starts. Incoming IM messages are injected with
 * deliverMessage. Each test creates members on the backend and sets their VIP and verification
 * flags through member(). It then either logs in through the real login screen or starts
 * ChatActivity directly with the extras a conversation row passes. Finally it waits with await
 * until the views, the IM store and the backend reach the expected state. Other members act
 * through act(), which posts as them with their own token. The h1600dp qualifier gives a tall
 * screen, so the lists lay out enough rows for find() to reach them.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMCustomMessageBody;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.ui.chat.fragment.ContactsFragment;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserMateSelectionBean;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.dialog.UnreadMsgTipDialog;
import com.obdario.yezai.ui.chat.activity.OnlineServiceActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.chat.activity.RecommendChatActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.FeedbackActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Jobs 4.1-4.13: the message tab, the chat screens and what the app opens from them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ChatJobsTest {
    /**
     * Replaced before every test. AppTestSupport keeps the port of the first backend, so BaseUrl
     * stays valid across tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Restarts the backend, resets the Rx schedulers, clears the event bus and the IM's
        // caches, and finishes open activities. Each test therefore starts without members,
        // messages or screens left by an earlier one.
        server = AppTestSupport.setUp();
    }

    // ---------------------------------------------------------------- 4.1 conversation list

    @Test
    public void theMessageTabListsMutualLikesFollowersHelperAndChatsWithNames() throws Exception {
        String liker = server.createMember("13100001072", "secret123");
        server.createMember("13100001073", "secret123");
        String writer = server.createMember("13100001074", "secret123");
        String me = member("13100001071", true, true);
        // Two love calls in opposite directions make this pair a mutual like, which fills
        // likes_layout. The follow below is the single follower behind the count asserted on
        // tv_greet_num.
        act("13100001071", "/member-server/member/love/love", "tid=" + liker);
        act("13100001072", "/member-server/member/love/love", "tid=" + me);
        act("13100001073", "/member-server/member/follow/follow", "followMemberId=" + me + "&opFlag=0");
        MainActivity main = login("13100001071");
        deliver(writer, "你好呀");
        // The id 10000 is the helper's. Its text is expected in the helper header
        // (tv_helper_content), not in a conversation row.
        deliver("10000", "欢迎来到这里");
        // StartActivity sets this on every start: the one-sided-like pop-up may show once.
        SystemData.setPushLikeEachOne(true);
        View tab = messageTab(main);

        // Rows are looked up by the nickname the backend assigned, because the list shows names,
        // not member ids.
        await(() -> row(tab, nickname("13100001074")) != null);
        View row = row(tab, nickname("13100001074"));
        assertEquals("你好呀", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // One message was delivered and the chat was never opened, so the unread badge reads 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread)).getText().toString());
        // The writer was made with createMember alone, without member()'s VIP flag, and the row's
        // VIP badge is expected to be hidden.
        assertEquals(View.GONE, row.findViewById(R.id.img_vip).getVisibility());
        assertEquals("1位会员关注了你", ((TextView) tab.findViewById(R.id.tv_greet_num)).getText().toString());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.likes_layout).getVisibility());
        assertEquals("小助手", ((TextView) tab.findViewById(R.id.tv_helper_name)).getText().toString());
        assertEquals("欢迎来到这里", ((TextView) tab.findViewById(R.id.tv_helper_content)).getText().toString());
        // There are likes, a follower and chats, so the empty-state layout stays hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.empty_layout).getVisibility());

        // About 2.5 s later the pop-up names the member who liked back.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getChildFragmentManager()
                .findFragmentByTag("LikeEachOneFragment") != null));
        // The pop-up is a child fragment of the message tab, found by its tag. It names the member
        // who liked back.
        View popUp = contacts(main).getChildFragmentManager().findFragmentByTag("LikeEachOneFragment").getView();
        assertEquals(nickname("13100001072"), ((TextView) popUp.findViewById(R.id.tv_likeName)).getText().toString());
        // Showing the pop-up clears the flag, so it does not appear again until the flag is set
        // once more.
        assertFalse(SystemData.isPushLikeEachOne());
    }

    @Test
    public void withNotificationsOffTheTabAsksToTurnThemOn() throws Exception {
        member("13100001201", true, true);
        MainActivity main = login("13100001201");
        // Notifications are switched off only after login, so the flag is read when the message
        // tab opens.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        messageTab(main);
        await(() -> contacts(main).getChildFragmentManager().findFragmentByTag("OpenPushFragment") != null);
        // Started activities queue up in the shadow application. Clearing them makes the next read
        // return the start caused by the tap below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(contacts(main).getChildFragmentManager().findFragmentByTag("OpenPushFragment").getView().findViewById(R.id.btn_open_push));
        // The button is expected to open the system's notification settings for the app, checked
        // by the intent's action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void aMemberWithNothingYetSeesTheEmptyState() throws Exception {
        // The member has no likes, no followers and no chats, which is the case for the empty
        // state.
        member("13100001081", true, true);
        View tab = messageTab(login("13100001081"));
        await(() -> tab.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        // The follower line is expected to read 还没有会员关注你 (no member has followed you yet) when the
        // count is zero.
        assertEquals("还没有会员关注你", ((TextView) tab.findViewById(R.id.tv_greet_num)).getText().toString());
    }

    // ---------------------------------------------------------------- 4.2 filter

    @Test
    public void theFilterKeepsMembersOnlyAndResetShowsAllAgain() throws Exception {
        // The VIP flag is set but the member is not verified; only the VIP flag matters for this
        // filter.
        String vip = member("13100001092", true, false);
        server.createMember("13100001093", "secret123");
        member("13100001091", true, true);
        MainActivity main = login("13100001091");
        deliver(vip, "我是会员");
        // deliver takes a member id. The id is read from the backend profile because this member
        // was created without member().
        deliver(server.profileOf("13100001093").get("id").getAsString(), "我不是会员");
        View tab = messageTab(main);
        await(() -> row(tab, nickname("13100001093")) != null && row(tab, nickname("13100001092")) != null);
        // With conversations listed, the filter entry is visible.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_selected).getVisibility());

        // pop_view opens the filter pane, civ_member_msg selects messages from VIP members only,
        // and btn_chat_ok applies the choice.
        tap(tab.findViewById(R.id.pop_view));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.pop_layout).getVisibility());
        tap(tab.findViewById(R.id.civ_member_msg));
        tap(tab.findViewById(R.id.btn_chat_ok));
        // Only the VIP sender's row may remain once the filter is applied.
        await(() -> row(tab, nickname("13100001093")) == null && row(tab, nickname("13100001092")) != null);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.pop_reset).getVisibility());

        // The reset action is a ClickableSpan inside tv_reset's text, so a performClick on the
        // view would not reach it. The test calls the first span's onClick directly.
        TextView reset = tab.findViewById(R.id.tv_reset);
        ((Spanned) reset.getText()).getSpans(0, reset.length(), ClickableSpan.class)[0].onClick(reset);
        await(() -> row(tab, nickname("13100001093")) != null && row(tab, nickname("13100001092")) != null);
        // After the reset both rows are back, and the reset bar is hidden again.
        assertEquals(View.GONE, tab.findViewById(R.id.pop_reset).getVisibility());
    }

    // ---------------------------------------------------------------- 4.3 open a chat

    @Test
    public void aRowOpensTheChatWithItsHistoryAndNewMessagesArrive() throws Exception {
        String other = server.createMember("13100001102", "secret123");
        member("13100001101", true, true);
        MainActivity main = login("13100001101");
        deliver(other, "在吗");
        View tab = messageTab(main);
        await(() -> row(tab, nickname("13100001102")) != null);
        tap(row(tab, nickname("13100001102")));
        // The row tap starts ChatActivity through an intent. followToNextActivity runs that intent
        // as the system would and returns the screen.
        Activity chat = followToNextActivity();
        assertTrue(chat instanceof ChatActivity);
        assertEquals(nickname("13100001102"), ((TextView) chat.findViewById(R.id.title_name)).getText().toString());
        await(() -> shown(chat, "在吗"));
        // Showing the history marks the conversation as read in the IM, so its unread count drops
        // to zero.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(other).getUnreadMsgCount());
        // The partner's card: talking points from the server.
        await(() -> find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_chat_question1
                && ((TextView) v).length() > 0) != null);
        // VIP, the partner not verified: the verification banner.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.auth_layout).getVisibility());
        // The viewer is VIP, so the open-VIP banner stays hidden while the verification banner
        // shows.
        assertEquals(View.GONE, chat.findViewById(R.id.openvip_layout).getVisibility());
        // A message that arrives while the chat is open must appear without reopening it.
        deliver(other, "看到了吗");
        await(() -> shown(chat, "看到了吗"));
    }

    @Test
    public void aChatOpenedToSayHiGreetsOnce() throws Exception {
        String other = server.createMember("13100001212", "secret123");
        member("13100001211", true, true);
        login("13100001211");
        UserMateSelectionBean wanted = new UserMateSelectionBean();
        wanted.setSex("1");
        wanted.setWorkAddrProvinceName("浙江省");
        // The mate selection is stored before the chat opens, so the greeting built from it
        // includes the province set here.
        UserData.setMateSelection(wanted);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("memberId", other).putExtra("memberName", nickname("13100001212")).putExtra("memberAvatar", "")
                .putExtra("isAuth", false).putExtra("isHi", true).putExtra("memberSex", "1");
        // isHi true makes the chat send a greeting on open. That greeting is the conversation's
        // last message, and its text equals getMatesStr().
        Robolectric.buildActivity(ChatActivity.class, intent).setup();
        EMMessage hi = EMClient.getInstance().chatManager().getConversation(other).getLastMessage();
        assertEquals(ChatActivity.getMatesStr(), ((EMTextMessageBody) hi.getBody()).getMessage());
        assertTrue(ChatActivity.getMatesStr().contains("浙江省"));
        // Opening the same chat a second time with isHi must not send the greeting again, so the
        // conversation still holds one message.
        Robolectric.buildActivity(ChatActivity.class, intent).setup();
        assertEquals(1, EMClient.getInstance().chatManager().getConversation(other).loadMoreMsgFromDB("", 20).size());
    }

    @Test
    public void aStoppedAccountShowsItsNoticeWithAReportLinkAndAVerifiedOneNoBanner() throws Exception {
        String stopped = member("13100001222", false, true);
        String verified = member("13100001223", false, true);
        // A status of 1 on the backend is what the chat reads as a stopped account.
        server.setMemberSystem("13100001222", "status", "1");
        member("13100001221", true, true);
        login("13100001221");
        ChatActivity chat = openChat(stopped);
        await(() -> chat.findViewById(R.id.stop_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.findViewById(R.id.chat_layout).getVisibility());
        // The menu is INVISIBLE rather than GONE, and the assertion pins that exact state.
        assertEquals(View.INVISIBLE, chat.findViewById(R.id.img_menu).getVisibility());
        // The notice text includes the stopped member's id.
        assertTrue(((TextView) chat.findViewById(R.id.tv_stop_infor)).getText().toString().contains(stopped));
        TextView link = chat.findViewById(R.id.tv_stop_infor1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(stopped, report.getExtras().getString("reportId"));

        ChatActivity other = openChat(verified);
        // A partner verified on the backend (realAuthStatus 2) hides the verification banner, and
        // chatting stays available.
        await(() -> other.findViewById(R.id.auth_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, other.findViewById(R.id.chat_layout).getVisibility());
    }

    @Test
    public void openingAChatNeedsVipOrATrialAndAnUnblockedPartner() throws Exception {
        String other = server.createMember("13100001112", "secret123");
        // The member is verified but not VIP, so only the trial lets chats open.
        member("13100001111", false, true);
        MainActivity main = login("13100001111");
        deliver(other, "你好");
        View tab = messageTab(main);
        await(() -> row(tab, nickname("13100001112")) != null);
        // The first three row taps open the chat. The queue is cleared before each tap, so
        // nextStarted reads that tap's start.
        for (int i = 0; i < 3; i++) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            tap(row(tab, nickname("13100001112")));
            assertEquals(ChatActivity.class.getName(), nextStarted());
        }
        tap(row(tab, nickname("13100001112")));
        // The fourth tap, with the trial used up, leads to the pay screen instead.
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted());

        // Not VIP in the chat itself: the VIP banner leads to the purchase.
        ChatActivity chat = openChat(other);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.openvip_layout).getVisibility());
        tap(chat.findViewById(R.id.tv_openvip));
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted());

        // The partner is blocked locally and the member is made VIP. The row tap must still be
        // refused with the toast 你已将对方屏蔽，无法发起互动 (you have blocked them), so the block check does
        // not depend on VIP.
        SystemData.addBlackList(other);
        UserData.setVip(true);
        tap(row(tab, nickname("13100001112")));
        await(() -> "你已将对方屏蔽，无法发起互动".equals(AppTestSupport.toastText()));
    }

    // ---------------------------------------------------------------- 4.6 confession

    @Test
    public void acceptingAConfessionInTheChatSettlesItForBothSides() throws Exception {
        String from = server.createMember("13100001122", "secret123");
        String me = member("13100001121", true, true);
        JsonObject body = new JsonObject();
        body.addProperty("targetMemberId", me);
        body.addProperty("content", "喜欢你很久了");
        // The sender publishes a confession to this member on the backend. The list call then
        // returns the stored record, which the IM card carries.
        act("13100001122", "/member-server/member/confession/publish", "", body);
        JsonObject confession = act("13100001122", "/member-server/member/confession/list", "memberId=" + me, null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        login("13100001121");
        // deliverConfession hands the record to the IM as a custom message, as the sender's app
        // would send it.
        deliverConfession(from, confession);

        ChatActivity chat = openChat(from);
        // The accept button appears only once the confession card is laid out, hence the wait
        // before tapping it.
        await(() -> find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_express_accept && v.isShown()) != null);
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_express_accept));
        View dialog = chat.getSupportFragmentManager().findFragmentByTag("ConfessionAcceptFragment").getView();
        assertEquals("接受表白后，其他人不能继续向你公开表白，确定接受表白吗？",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming sends the acceptance to the backend. The await below polls the backend's list
        // until the record's result is 2.
        tap(dialog.findViewById(R.id.tv_ok));
        await(() -> "2".equals(act("13100001122", "/member-server/member/confession/list", "memberId=" + me, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("result").getAsString()));
        await(() -> find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.express_layout_sucess && v.isShown()) != null);
        // The stored IM message is updated too: its CONFESSIONMSG parameter now carries result 2,
        // so the card stays settled when the chat is reopened.
        EMCustomMessageBody stored = (EMCustomMessageBody) EMClient.getInstance().chatManager().getConversation(from)
                .getLastMessage().getBody();
        assertTrue(stored.getParams().get("CONFESSIONMSG").contains("\"result\":\"2\""));
    }

    @Test
    public void refusingAConfessionIsAskedAgainAndSettlesItAsRefused() throws Exception {
        String from = server.createMember("13100001192", "secret123");
        String me = member("13100001191", true, true);
        JsonObject body = new JsonObject();
        body.addProperty("targetMemberId", me);
        body.addProperty("content", "做我女朋友吧");
        act("13100001192", "/member-server/member/confession/publish", "", body);
        login("13100001191");
        deliverConfession(from, act("13100001192", "/member-server/member/confession/list", "memberId=" + me, null)
                .getAsJsonArray("data").get(0).getAsJsonObject());
        ChatActivity chat = openChat(from);
        await(() -> find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_express_refuse && v.isShown()) != null);
        // Refusing opens the same ConfirmationAcceptFragment tag as accepting, with a different
        // question in its text.
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_express_refuse));
        View dialog = chat.getSupportFragmentManager().findFragmentByTag("ConfessionAcceptFragment").getView();
        assertEquals("有些人，一旦错过了，就再也回不来了，确定拒绝表白吗？",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        tap(dialog.findViewById(R.id.tv_ok));
        // A refusal is stored on the backend as result 0.
        await(() -> "0".equals(act("13100001192", "/member-server/member/confession/list", "memberId=" + me, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("result").getAsString()));
        // The card's sender line ends with 被你拒绝 (refused by you) once the refusal has settled.
        await(() -> find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_express_from && v.isShown()
                && ((TextView) v).getText().toString().endsWith("被你拒绝")) != null);
    }

    // ---------------------------------------------------------------- 4.8 chat menu

    @Test
    public void theChatMenuBlocksAndUnblocksAndOpensProfileAndReport() throws Exception {
        String other = server.createMember("13100001132", "secret123");
        member("13100001131", true, true);
        login("13100001131");
        ChatActivity chat = openChat(other);
        View menu = chatMenu(chat);
        // Blocking from the menu is confirmed by the toast 屏蔽成功 (blocked) and adds the partner to
        // the local blacklist.
        tap(menu.findViewById(R.id.tv_block));
        await(() -> "屏蔽成功".equals(AppTestSupport.toastText()));
        assertTrue(SystemData.isBlackList(other));
        EMMessage blocked = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        blocked.setFrom(other);
        blocked.setBody(new EMTextMessageBody("还在吗"));
        // The IM refuses a message from the blocked member, so deliverMessage returns false here.
        assertFalse(EMClient.getInstance().chatManager().deliverMessage(blocked));
        // The backend refuses the blocked member's own send with a non-zero code, which shows the
        // block is also stored on the server.
        assertTrue(act("13100001132", "/member-server/member/message/send",
                "msgContent=hi&msgType=1&sendType=0&toId=" + server.profileOf("13100001131").get("id").getAsString(), null)
                .get("code").getAsInt() != 0);

        // The server refuses a message to a blocked member; the app still sends it through the IM.
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("最后一句");
        // The member's own message still shows as a bubble, but the backend records no message
        // from this member to the blocked one.
        tap(chat.findViewById(R.id.btn_send));
        await(() -> shown(chat, "最后一句"));
        assertTrue(server.messagesSent("13100001131", "13100001132").isEmpty());

        // The menu is opened again because each chatMenu call taps img_menu and returns a fresh
        // sheet.
        tap(chatMenu(chat).findViewById(R.id.tv_block));
        await(() -> "已取消屏蔽".equals(AppTestSupport.toastText()));
        assertFalse(SystemData.isBlackList(other));
        // deliver asserts that delivery succeeds, so this passes only if the unblock took effect
        // in the IM as well.
        deliver(other, "还在吗");

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(chatMenu(chat).findViewById(R.id.tv_personal));
        // nextStarted takes the start off the queue, so the report check below reads only the
        // report tap's start.
        assertEquals(PersonalDetailsActivity.class.getName(), nextStarted());
        tap(chatMenu(chat).findViewById(R.id.tv_report));
        assertEquals(ReportActivity.class.getName(), nextStarted());
    }

    // ---------------------------------------------------------------- 4.9 delete

    @Test
    public void deletingAConversationRemovesItsRow() throws Exception {
        String other = server.createMember("13100001142", "secret123");
        member("13100001141", true, true);
        MainActivity main = login("13100001141");
        deliver(other, "删掉我");
        View tab = messageTab(main);
        await(() -> row(tab, nickname("13100001142")) != null);
        // A long press reveals the row's delete action. The wait lets it show before the tap.
        row(tab, nickname("13100001142")).performLongClick();
        await(() -> row(tab, nickname("13100001142")).findViewById(R.id.tv_delete).isShown());
        tap(row(tab, nickname("13100001142")).findViewById(R.id.tv_delete));
        await(() -> row(tab, nickname("13100001142")) == null);
        // Deleting removes the conversation from the IM, so looking it up returns null.
        assertEquals(null, EMClient.getInstance().chatManager().getConversation(other));

        // A conversation already gone from the IM can't be deleted again.
        String gone = server.createMember("13100001143", "secret123");
        deliver(gone, "我也在");
        await(() -> row(tab, nickname("13100001143")) != null);
        // The conversation is deleted in the IM behind the app's back. The row is still listed,
        // but deleting it through the app must then fail with 删除失败 (delete failed).
        EMClient.getInstance().chatManager().deleteConversation(gone, true);
        row(tab, nickname("13100001143")).performLongClick();
        await(() -> row(tab, nickname("13100001143")).findViewById(R.id.tv_delete).isShown());
        tap(row(tab, nickname("13100001143")).findViewById(R.id.tv_delete));
        assertEquals("删除失败", AppTestSupport.toastText());
    }

    // ---------------------------------------------------------------- 4.10 mutual like

    @Test
    public void aMutualLikeOpensTheChatForVipsAndIsReadOnTheServer() throws Exception {
        String liker = server.createMember("13100001152", "secret123");
        String me = member("13100001151", true, true);
        // The two love calls in opposite directions create the one mutual like that loveReadBy
        // reads back.
        act("13100001152", "/member-server/member/love/love", "tid=" + me);
        act("13100001151", "/member-server/member/love/love", "tid=" + liker);
        View tab = messageTab(login("13100001151"));
        await(() -> find(tab.findViewById(R.id.recyclerView_likes), v -> v.getId() == R.id.item_layout) != null);
        // For a VIP, tapping the mutual like opens the chat with the liker directly.
        tap(find(tab.findViewById(R.id.recyclerView_likes), v -> v.getId() == R.id.item_layout));
        Activity chat = followToNextActivity();
        assertTrue(chat instanceof ChatActivity);
        assertEquals(nickname("13100001152"), ((TextView) chat.findViewById(R.id.title_name)).getText().toString());
        // Opening it marks this member's side of the like as read on the backend.
        assertTrue(loveReadBy("13100001151"));
        // The explainer row and the greeting row.
        tap(tab.findViewById(R.id.likes_explain));
        assertTrue(contacts((MainActivity) tab.getContext()).getChildFragmentManager()
                .findFragmentByTag("LikeEachAtherExplainFragment") != null);
        tap(tab.findViewById(R.id.greet_layout));
        // The greeting row starts TabLayoutActivity on its tab index 4. followToNextActivity
        // already took the chat's start off the queue.
        Intent greet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TabLayoutActivity.class.getName(), greet.getComponent().getClassName());
        assertEquals(4, greet.getExtras().getInt("tabLayout"));
    }

    @Test
    public void withoutVipOrTrialAMutualLikeShowsBothAvatarsAndLeadsToThePurchase() throws Exception {
        String liker = server.createMember("13100001162", "secret123");
        String me = member("13100001161", false, true);
        act("13100001162", "/member-server/member/love/love", "tid=" + me);
        act("13100001161", "/member-server/member/love/love", "tid=" + liker);
        MainActivity main = login("13100001161");
        for (int i = 0; i < 3; i++) {
            // Three calls to UserData.isTryOn are spent here, so the member has no trial left when
            // the like is tapped.
            UserData.isTryOn();
        }
        View tab = messageTab(main);
        await(() -> find(tab.findViewById(R.id.recyclerView_likes), v -> v.getId() == R.id.item_layout) != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(find(tab.findViewById(R.id.recyclerView_likes), v -> v.getId() == R.id.item_layout));
        // Without VIP or a trial, the tap shows a sheet naming the liker instead of opening the
        // chat.
        View sheet = contacts(main).getChildFragmentManager().findFragmentByTag("LikeEachAtherFragment").getView();
        assertEquals(nickname("13100001162"), ((TextView) sheet.findViewById(R.id.tv_likeName)).getText().toString());
        // The like is still marked as read on the backend even though no chat opens.
        await(() -> loveReadBy("13100001161"));
        tap(sheet.findViewById(R.id.btn_vip));
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted());
    }

    // ---------------------------------------------------------------- 4.4 send a message

    @Test
    public void sendingATextRecordsItAndDeliversIt() throws Exception {
        String other = server.createMember("13100001002", "secret123");
        member("13100001001", true, true);
        login("13100001001");
        ChatActivity chat = openChat(other);
        EditText input = chat.findViewById(R.id.ed_msg);
        input.setText("周末一起去爬山吗");
        // The emoji menu opens. The wait covers its list filling before the first emoji is tapped.
        tap(chat.findViewById(R.id.iv_emoji));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.easeEmoji_menu).getVisibility());
        await(() -> find(chat.findViewById(R.id.emoji_recyclerView), v -> v.getId() == R.id.item_layout) != null);
        tap(find(chat.findViewById(R.id.emoji_recyclerView), v -> v.getId() == R.id.item_layout));
        String text = input.getText().toString();
        // The tapped emoji is appended to the typed text, so the text keeps its start and grows
        // longer.
        assertTrue(text.startsWith("周末一起去爬山吗") && text.length() > "周末一起去爬山吗".length());
        tap(chat.findViewById(R.id.btn_send));
        // The backend records sends asynchronously. The test waits until one exists, then checks
        // that exactly this one text was recorded.
        await(() -> !server.messagesSent("13100001001", "13100001002").isEmpty());
        assertEquals(Collections.singletonList(text), server.messagesSent("13100001001", "13100001002"));
        await(() -> EMClient.getInstance().chatManager().getConversation(other) != null);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(other).getLastMessage();
        assertEquals(text, ((EMTextMessageBody) sent.getBody()).getMessage());
        // The same text is stored as the IM conversation's last message with status SUCCESS. The
        // input is cleared after sending.
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertTrue(shown(chat, text));
        assertEquals("", ((EditText) chat.findViewById(R.id.ed_msg)).getText().toString());
    }

    @Test
    public void sendingIsGatedByRealNameThenByVipOrTrial() throws Exception {
        String other = server.createMember("13100001012", "secret123");
        member("13100001011", false, false);
        login("13100001011");
        ChatActivity chat = openChat(other);
        EditText input = chat.findViewById(R.id.ed_msg);
        // With an empty or whitespace-only input, the send button stays disabled.
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());
        input.setText("   ");
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());

        // Not verified: the dialog leads to verification, nothing is sent.
        input.setText("你好");
        // An unverified member's tap shows a dialog whose text starts with 为了保障征婚安全，请先完成实名认证
        // (complete real-name verification first), and nothing is sent.
        tap(chat.findViewById(R.id.btn_send));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(find(dialog.getWindow().getDecorView(), v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("为了保障征婚安全，请先完成实名认证")) != null);
        dialog.dismiss();

        // Verified, not VIP: the three local trials send, then a failed bubble and the pay screen.
        UserData.setRealAuth(true);
        for (int i = 1; i <= 3; i++) {
            input.setText("第" + i + "条");
            tap(chat.findViewById(R.id.btn_send));
            // i changes on every pass, so it is copied into a local that the lambda can capture.
            int sent = i;
            // Each send must reach the backend before the next one starts, so the counts 1, 2 and
            // 3 are waited for in turn.
            await(() -> server.messagesSent("13100001011", "13100001012").size() == sent);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        input.setText("第4条");
        // The fourth send opens the pay screen. The backend keeps three messages, and the bubble
        // still shows with its send_status mark visible.
        tap(chat.findViewById(R.id.btn_send));
        assertEquals(WXPayEntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, server.messagesSent("13100001011", "13100001012").size());
        assertTrue(shown(chat, "第4条"));
        assertEquals(View.VISIBLE, find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.send_status
                && v.getVisibility() == View.VISIBLE).getVisibility());
    }

    @Test
    public void twoMembersLoggedInOneAfterTheOtherSeeEachOthersMessages() throws Exception {
        String a = member("13100001171", true, true);
        String b = member("13100001172", true, true);
        login("13100001171");
        ChatActivity chat = openChat(b);
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("我们见个面吧");
        tap(chat.findViewById(R.id.btn_send));
        await(() -> shown(chat, "我们见个面吧"));

        // A second login on the same device replaces the stored session. The second member's tab
        // must list the first member's message by name.
        View tab = messageTab(login("13100001172"));
        await(() -> row(tab, nickname("13100001171")) != null);
        assertEquals("我们见个面吧", ((TextView) row(tab, nickname("13100001171")).findViewById(R.id.tv_content)).getText().toString());
        tap(row(tab, nickname("13100001171")));
        Activity reply = followToNextActivity();
        await(() -> shown(reply, "我们见个面吧"));
        ((EditText) reply.findViewById(R.id.ed_msg)).setText("好呀");
        tap(reply.findViewById(R.id.btn_send));
        // The wait ends only when the backend holds the reply from the second member to the first.
        await(() -> server.messagesSent("13100001172", "13100001171").contains("好呀"));

        View back = messageTab(login("13100001171"));
        await(() -> row(back, nickname("13100001172")) != null
                && "好呀".contentEquals(((TextView) row(back, nickname("13100001172")).findViewById(R.id.tv_content)).getText()));
        // After switching back, the stored user id is the first member's again.
        assertEquals(a, UserData.getUserID());
    }

    @Test
    public void theCardsChatLocksIncomingTextForNonVipsAndItsGreetingsSkipTheGates() throws Exception {
        String other = server.createMember("13100001182", "secret123");
        member("13100001181", false, false);
        login("13100001181");
        deliver(other, "很高兴认识你");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendChatActivity.class)
                .putExtra("memberId", other).putExtra("memberName", nickname("13100001182"))
                .putExtra("memberAvatar", "").putExtra("isAuth", false).putExtra("isFollow", false)
                .putExtra("memberSex", "1");
        // RecommendChatActivity is started directly for a member who is neither VIP nor verified.
        Activity chat = Robolectric.buildActivity(RecommendChatActivity.class, intent).setup().get();
        // The incoming text is replaced by the lock line 消息已锁定，点击解锁 (message locked, tap to
        // unlock), and the original text is not shown.
        await(() -> shown(chat, "消息已锁定，点击解锁"));
        assertFalse(shown(chat, "很高兴认识你"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.receive_content));
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted());

        // The preset greetings in recyclerViewHi send even without verification or VIP. The
        // greeting becomes the last IM message with status SUCCESS.
        tap(find(chat.findViewById(R.id.recyclerViewHi), v -> v instanceof TextView
                && "你好呀，可以聊一聊吗？".contentEquals(((TextView) v).getText())));
        EMMessage hi = EMClient.getInstance().chatManager().getConversation(other).getLastMessage();
        assertEquals("你好呀，可以聊一聊吗？", ((EMTextMessageBody) hi.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, hi.status());
        assertTrue(shown(chat, "你好呀，可以聊一聊吗？"));
    }

    // ---------------------------------------------------------------- 4.5 safety question

    @Test
    public void aMessageWithContactDetailsOpensOnceTheSafetyQuestionIsAnswered() throws Exception {
        String other = server.createMember("13100001022", "secret123");
        member("13100001021", true, true);
        login("13100001021");
        deliver(other, "加我微信 abc12345 详聊");
        ChatActivity chat = openChat(other);
        View list = chat.findViewById(R.id.recyclerView);
        // A message that contains contact details stays hidden behind unlock_layout until the
        // safety question is answered.
        assertFalse(shown(chat, "加我微信 abc12345 详聊"));
        tap(find(list, v -> v.getId() == R.id.unlock_layout && v.isShown()));

        await(() -> chat.getSupportFragmentManager().findFragmentByTag("SecurityQuestionFragment") != null);
        View root = chat.getSupportFragmentManager().findFragmentByTag("SecurityQuestionFragment").getView();
        TextView ok = root.findViewById(R.id.tv_ok);
        // The answers load into the fragment's list, so the test waits for more than one row
        // before tapping.
        await(() -> ((RecyclerView) root.findViewById(R.id.recyclerView)).getChildCount() > 1);
        // A wrong answer asks another question; the right one unlocks the message.
        String first = ((TextView) root.findViewById(R.id.tv_question)).getText().toString();
        // This answer makes OK read 再答一次 (answer again). Tapping it disables OK while another
        // question is fetched.
        answer(root, "再答一次");
        tap(ok);
        await(() -> !ok.isEnabled());
        // This answer makes OK read 确认 (confirm). The agreement row must also be ticked before OK
        // unlocks the message.
        answer(root, "确认");
        tap(root.findViewById(R.id.agree_layout));
        tap(ok);
        await(() -> shown(chat, "加我微信 abc12345 详聊"));
        assertFalse(first.isEmpty());
        assertTrue(SystemData.isSecurityQuestion());
        // The flag is stored globally in SystemData, and the unlocked message is marked with the
        // SecurityQuestion attribute.
        assertTrue(EMClient.getInstance().chatManager().getConversation(other).getLastMessage()
                .getBooleanAttribute(ChatActivity.SecurityQuestion, false));
    }

    // ---------------------------------------------------------------- 4.7 distance

    @Test
    public void theDistanceComesFromBothMembersStoredPositions() throws Exception {
        String near = server.createMember("13100001032", "secret123");
        String unknown = server.createMember("13100001033", "secret123");
        // Both members' positions are set on the backend. The app must work out the distance from
        // these two stored points.
        server.setMemberSystem("13100001032", "lat", "39.3434");
        server.setMemberSystem("13100001032", "lng", "117.3616");
        member("13100001031", true, true);
        server.setMemberSystem("13100001031", "lat", "39.9042");
        server.setMemberSystem("13100001031", "lng", "116.4074");
        login("13100001031");
        ChatActivity chat = openChat(near);
        TextView distance = chat.findViewById(R.id.tv_distance);
        await(() -> distance.getText().toString().startsWith("距你"));
        // km() gives about 102.80 for these two points. That text is parsed back and passed
        // through StringUtil.formatDecimal, then wrapped as 距你…km (from you …km) for the
        // comparison.
        assertEquals("距你" + StringUtil.formatDecimal(Double.parseDouble(km(39.9042, 116.4074, 39.3434, 117.3616)), null) + "km",
                distance.getText().toString());

        // Not VIP: nothing loads until the member taps the distance.
        UserData.setVip(false);
        ChatActivity other = openChat(unknown);
        TextView none = other.findViewById(R.id.tv_distance);
        // Before the tap, the text is not 距离未知 (distance unknown).
        assertFalse("距离未知".contentEquals(none.getText()));
        tap(none);
        // The member's own position is stored but the other member's is not, so the tapped
        // distance reads 距离未知.
        await(() -> "距离未知".contentEquals(none.getText()));
        // The distance icon opens an explainer sheet, found by its tag.
        tap(other.findViewById(R.id.img_distance));
        assertTrue(other.getSupportFragmentManager().findFragmentByTag("ChatDistanceFragment") != null);
    }

    // ---------------------------------------------------------------- 4.11 helper

    @Test
    public void theHelperChatIsReadOnlyAndItsLinksOpenTheirScreens() throws Exception {
        member("13100001041", false, true);
        login("13100001041");
        // The helper's messages are JSON texts. This one, with msgType 3, becomes a card whose
        // tv_sys_upload link opens the profile editor.
        deliver("10000", "{\"id\":\"\",\"title\":\"完善资料\",\"content\":\"完善资料让更多人认识你\","
                + "\"url\":\"default\",\"msgType\":3,\"targetType\":0}");
        // This card, with msgType 2 and targetType 2, opens TopicDynamicActivity with its id
        // field, 3, as topicId.
        deliver("10000", "{\"id\":\"3\",\"title\":\"理想的另一半\",\"content\":\"说说你心中的TA\","
                + "\"url\":\"default\",\"msgType\":2,\"targetType\":2}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("memberId", "10000").putExtra("memberName", "小助手").putExtra("memberAvatar", "")
                .putExtra("memberSex", "0").putExtra("isAuth", true).putExtra("isHi", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The helper chat has no input bar, so members cannot reply.
        assertEquals(View.GONE, chat.findViewById(R.id.chat_layout).getVisibility());
        assertTrue(shown(chat, "完善资料让更多人认识你"));
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_sys_upload));
        assertEquals(EditProfileActivity.class.getName(), nextStarted());
        // The helper's avatar on a card opens HelperDetailsActivity.
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.sys_head));
        assertEquals(HelperDetailsActivity.class.getName(), nextStarted());
        // The 推广 card: its details open the topic.
        assertTrue(shown(chat, "说说你心中的TA"));
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_sys_push && v.isShown()));
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDynamicActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("3", topic.getStringExtra("topicId"));
    }

    // ---------------------------------------------------------------- 4.12 online service

    @Test
    public void onlineServiceWelcomesAndTakesAMessage() throws Exception {
        member("13100001051", false, false);
        login("13100001051");
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The online-service entry on the feedback screen starts OnlineServiceActivity.
        tap(feedback.findViewById(R.id.tv_online));
        Activity service = followToNextActivity();
        assertTrue(service instanceof OnlineServiceActivity);
        ((EditText) service.findViewById(R.id.ed_msg)).setText("会员怎么退款");
        tap(service.findViewById(R.id.btn_send));
        // The service conversation uses the IM id 11000, and the typed text becomes its last
        // message.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("11000").getLastMessage();
        assertEquals("会员怎么退款", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertTrue(find(service.findViewById(R.id.recyclerView), v -> v instanceof TextView
                && "会员怎么退款".contentEquals(((TextView) v).getText())) != null);
        // A service message carries no verification card and no safety notice.
        assertNull(find(service.findViewById(R.id.recyclerView), v -> (v.getId() == R.id.auth_layout || v.getId() == R.id.tip_layout) && v.isShown()));

        // Coming back: the conversation so far, then the service's local welcome.
        Activity again = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        // A fresh screen shows the earlier conversation, then the welcome starting with 您好
        // (hello), which the list opens at.
        View list = again.findViewById(R.id.recyclerView);
        await(() -> find(list, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("您好")) != null);
        ((RecyclerView) list).scrollToPosition(0);
        // After the scroll to the top, the earlier message is laid out and can be found.
        await(() -> find(list, v -> v instanceof TextView && "会员怎么退款".contentEquals(((TextView) v).getText())) != null);
    }

    // ---------------------------------------------------------------- 4.13 unread-message pop-up

    @Test
    public void aMessageOnTheMainScreenPopsUpItsSenderAndOpensTheChat() throws Exception {
        String other = server.createMember("13100001062", "secret123");
        String name = server.profileOf("13100001062").get("nickName").getAsString();
        member("13100001061", true, true);
        login("13100001061");
        deliver(other, "晚上好");
        // A message arriving while the main screen is showing raises UnreadMsgTipDialog. The wait
        // polls for it to be the latest dialog and showing.
        await(() -> ShadowDialog.getLatestDialog() instanceof UnreadMsgTipDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) tip.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("晚上好", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
        // btn_tochat opens the chat with the sender, titled with the sender's nickname and already
        // showing the message.
        tap(tip.findViewById(R.id.btn_tochat));
        Activity chat = followToNextActivity();
        assertTrue(chat instanceof ChatActivity);
        assertEquals(name, ((TextView) chat.findViewById(R.id.title_name)).getText().toString());
        assertTrue(shown(chat, "晚上好"));
    }

    // ---------------------------------------------------------------- helpers

    /** A member with a complete profile, VIP and verified as the operators' side set them. */
    private String member(String phone, boolean vip, boolean verified) {
        String id = server.createMember(phone, "secret123");
        // The backend flags are strings: isVipMember is 1 or 0, and realAuthStatus is 2 for
        // verified or 0 otherwise.
        server.setMemberSystem(phone, "isVipMember", vip ? "1" : "0");
        server.setMemberSystem(phone, "realAuthStatus", verified ? "2" : "0");
        return id;
    }

    /** Logs in through the password screen and returns the main screen. */
    private MainActivity login(String phone) throws Exception {
        // Each call builds a new login screen, so a second call switches members on the same
        // device.
        return AppTestSupport.logInToMain(phone);
    }

    /** Opens the chat with a member as a conversation row does (ContactsFragment.toChat). */
    private ChatActivity openChat(String memberId) {
        // These are the extras a row passes. memberName is empty here, so tests that use openChat
        // don't check the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("memberId", memberId).putExtra("memberName", "")
                .putExtra("memberAvatar", "").putExtra("isAuth", false).putExtra("isHi", false)
                .putExtra("memberSex", "1");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // await idles the main looper once before testing done(), so this returns after one pass
        // without advancing the app's timers.
        await(() -> true);
        return chat;
    }

    /** The message tab as the member opens it from the main screen. */
    private static View messageTab(MainActivity main) {
        // Tapping the bottom tab shows ContactsFragment. Its root view is the tab searched by
        // row() and findViewById.
        tap(main.findViewById(R.id.layout_message));
        return contacts(main).getView();
    }

    private static ContactsFragment contacts(MainActivity main) {
        // Only the main screen's top-level fragments are searched. The test fails if none of them
        // is the message tab.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContactsFragment) {
                return (ContactsFragment) fragment;
            }
        }
        throw new AssertionError("no message tab");
    }

    /** The conversation row that shows this name, or null. */
    private static View row(View tab, String name) {
        // A row is an item_layout whose tv_name equals the name. contentEquals compares the
        // CharSequence without converting it.
        return find(tab.findViewById(R.id.recyclerView), v -> v.getId() == R.id.item_layout
                && v.findViewById(R.id.tv_name) != null && name.contentEquals(((TextView) v.findViewById(R.id.tv_name)).getText()));
    }

    private String nickname(String phone) {
        // The backend assigns nicknames, so expected names are read back from its profile.
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Opens the chat menu (img_menu) and returns its sheet. */
    private static View chatMenu(ChatActivity chat) {
        // Each call taps the menu again, so every use gets the sheet as it is currently shown.
        tap(chat.findViewById(R.id.img_menu));
        return chat.getSupportFragmentManager().findFragmentByTag("ChatSetFragment").getView();
    }

    /** Whether the member of this phone has read its side of its (one) mutual like, as the server holds it. */
    private boolean loveReadBy(String phone) {
        // Reads the first pair in the member's like list. If the member's id is the pair's
        // oneMemberId, oneIsRead is checked; otherwise twoIsRead is. Read means the value is 1.
        JsonObject pair = act(phone, "/member-server/member/love/list", "num=25", null).getAsJsonArray("data").get(0).getAsJsonObject();
        String id = server.profileOf(phone).get("id").getAsString();
        return "1".equals(text(pair, id.equals(pair.get("oneMemberId").getAsString()) ? "oneIsRead" : "twoIsRead"));
    }

    private static String text(JsonObject object, String name) {
        // Returns null when the field is missing or JSON null, so loveReadBy treats both as
        // unread.
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** Another member acting through the backend: POST with its own token and a fresh sub-tk; the envelope. */
    private JsonObject act(String phone, String path, String query) {
        // act always posts. With a null body, the four-argument form sends an empty string, so a
        // request body is still written, though with no bytes.
        return act(phone, path, query, null);
    }

    private JsonObject act(String phone, String path, String query, JsonObject body) {
        // The query is always added after a question mark. An empty query, as in the publish call,
        // gives a path ending in ?.
        return AppTestSupport.callAs(phone, "POST", path + "?" + query, body == null ? "" : body.toString());
    }

    /** The confession card its sender's app sends through the IM (ChatActivity.sendConfessionMsg). */
    private static void deliverConfession(String from, JsonObject confession) {
        // The custom event name and the CONFESSIONMSG parameter carry the record as JSON text,
        // which the chat card reads back.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        message.setFrom(from);
        EMCustomMessageBody custom = new EMCustomMessageBody("CHAT_CONFESSION");
        custom.setParams(Collections.singletonMap("CONFESSIONMSG", confession.toString()));
        message.setBody(custom);
        // The test fails at once if the IM refuses the card.
        assertTrue(EMClient.getInstance().chatManager().deliverMessage(message));
    }

    /** A text message from another member (or the helper) through the IM, as its server delivers it. */
    private static void deliver(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setBody(new EMTextMessageBody(text));
        // deliverMessage returns false for a blocked sender, and this assertion then fails the
        // test.
        assertTrue(EMClient.getInstance().chatManager().deliverMessage(message));
    }

    /** Taps the answers of the shown question until the OK button says {@code result}. */
    private static void answer(View question, String result) {
        // Taps the attached answer rows in order. It stops as soon as OK is enabled with the
        // wanted text, and throws if no row produces it.
        RecyclerView answers = question.findViewById(R.id.recyclerView);
        TextView ok = question.findViewById(R.id.tv_ok);
        for (int i = 0; i < answers.getChildCount(); i++) {
            tap(answers.getChildAt(i).findViewById(R.id.item_layout));
            if (ok.isEnabled() && result.contentEquals(ok.getText())) {
                return;
            }
        }
        throw new AssertionError("no answer gives " + result);
    }

    /** The great-circle distance in km, as text with two decimals. */
    private static String km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // Haversine formula. For the distance test, h is about 6.51e-5, the angle is about 0.00807
        // rad, and 2 × 6371 km × 0.00807 is about 102.80 km.
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // Locale.ROOT keeps a decimal point, so Double.parseDouble in the test reads the text back
        // on any default locale.
        return String.format(java.util.Locale.ROOT, "%.2f", 2 * 6371.0 * Math.asin(Math.sqrt(h)));
    }

    /** The class name of the activity the app started last, taken off the queue. */
    private static String nextStarted() {
        // getNextStartedActivity removes the start from the queue. When nothing was started it
        // returns null, and getComponent then throws.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Whether a bubble of the chat shows this text. */
    private static boolean shown(Activity chat, String text) {
        // Exact, visible text only: a bubble that is hidden or shows other text, such as a locked
        // message, does not count.
        return find(chat.findViewById(R.id.recyclerView), v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString())) != null;
    }
}
