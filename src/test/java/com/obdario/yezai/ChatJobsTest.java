package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import androidx.recyclerview.widget.RecyclerView;

import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.UnreadMsgTipDialog;
import com.obdario.yezai.ui.chat.activity.OnlineServiceActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.FeedbackActivity;
import com.obdario.yezai.ui.personaldata.activity.HelperDetailsActivity;
import com.obdario.yezai.utils.StringUtil;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Jobs 4.1-4.13: the message tab, the chat screens and what the app opens from them. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    // ---------------------------------------------------------------- 4.4 send a message

    @Test
    public void sendingATextRecordsItAndDeliversIt() throws Exception {
        String other = server.createMember("13100001002", "secret123");
        member("13100001001", true, true);
        login("13100001001");
        ChatActivity chat = openChat(other);
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("周末一起去爬山吗");
        tap(chat.findViewById(R.id.btn_send));
        await(() -> !server.messagesSent("13100001001", "13100001002").isEmpty());
        assertEquals(Collections.singletonList("周末一起去爬山吗"), server.messagesSent("13100001001", "13100001002"));
        await(() -> EMClient.getInstance().chatManager().getConversation(other) != null);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(other).getLastMessage();
        assertEquals("周末一起去爬山吗", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        assertTrue(shown(chat, "周末一起去爬山吗"));
        assertEquals("", ((EditText) chat.findViewById(R.id.ed_msg)).getText().toString());
    }

    @Test
    public void sendingIsGatedByRealNameThenByVipOrTrial() throws Exception {
        String other = server.createMember("13100001012", "secret123");
        member("13100001011", false, false);
        login("13100001011");
        ChatActivity chat = openChat(other);
        EditText input = chat.findViewById(R.id.ed_msg);
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());
        input.setText("   ");
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());

        // Not verified: the dialog leads to verification, nothing is sent.
        input.setText("你好");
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
            int sent = i;
            await(() -> server.messagesSent("13100001011", "13100001012").size() == sent);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        input.setText("第4条");
        tap(chat.findViewById(R.id.btn_send));
        assertEquals(WXPayEntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, server.messagesSent("13100001011", "13100001012").size());
        assertTrue(shown(chat, "第4条"));
        assertEquals(View.VISIBLE, find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.send_status
                && v.getVisibility() == View.VISIBLE).getVisibility());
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
        assertFalse(shown(chat, "加我微信 abc12345 详聊"));
        tap(find(list, v -> v.getId() == R.id.unlock_layout && v.isShown()));

        await(() -> chat.getSupportFragmentManager().findFragmentByTag("SecurityQuestionFragment") != null);
        View root = chat.getSupportFragmentManager().findFragmentByTag("SecurityQuestionFragment").getView();
        TextView ok = root.findViewById(R.id.tv_ok);
        await(() -> ((RecyclerView) root.findViewById(R.id.recyclerView)).getChildCount() > 1);
        // A wrong answer asks another question; the right one unlocks the message.
        String first = ((TextView) root.findViewById(R.id.tv_question)).getText().toString();
        answer(root, "再答一次");
        tap(ok);
        await(() -> !ok.isEnabled());
        answer(root, "确认");
        tap(root.findViewById(R.id.agree_layout));
        tap(ok);
        await(() -> shown(chat, "加我微信 abc12345 详聊"));
        assertFalse(first.isEmpty());
        assertTrue(SystemData.isSecurityQuestion());
        assertTrue(EMClient.getInstance().chatManager().getConversation(other).getLastMessage()
                .getBooleanAttribute(ChatActivity.SecurityQuestion, false));
    }

    // ---------------------------------------------------------------- 4.7 distance

    @Test
    public void theDistanceComesFromBothMembersStoredPositions() throws Exception {
        String near = server.createMember("13100001032", "secret123");
        String unknown = server.createMember("13100001033", "secret123");
        server.setMemberSystem("13100001032", "lat", "39.3434");
        server.setMemberSystem("13100001032", "lng", "117.3616");
        member("13100001031", true, true);
        server.setMemberSystem("13100001031", "lat", "39.9042");
        server.setMemberSystem("13100001031", "lng", "116.4074");
        login("13100001031");
        ChatActivity chat = openChat(near);
        TextView distance = chat.findViewById(R.id.tv_distance);
        await(() -> distance.getText().toString().startsWith("距你"));
        assertEquals("距你" + StringUtil.formatDecimal(Double.parseDouble(km(39.9042, 116.4074, 39.3434, 117.3616)), null) + "km",
                distance.getText().toString());

        ChatActivity other = openChat(unknown);
        TextView none = other.findViewById(R.id.tv_distance);
        await(() -> "距离未知".contentEquals(none.getText()));
        tap(other.findViewById(R.id.img_distance));
        assertTrue(other.getSupportFragmentManager().findFragmentByTag("ChatDistanceFragment") != null);
    }

    // ---------------------------------------------------------------- 4.11 helper

    @Test
    public void theHelperChatIsReadOnlyAndItsLinksOpenTheirScreens() throws Exception {
        member("13100001041", false, true);
        login("13100001041");
        deliver("10000", "{\"id\":\"\",\"title\":\"完善资料\",\"content\":\"完善资料让更多人认识你\","
                + "\"url\":\"default\",\"msgType\":3,\"targetType\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("memberId", "10000").putExtra("memberName", "小助手").putExtra("memberAvatar", "")
                .putExtra("memberSex", "0").putExtra("isAuth", true).putExtra("isHi", false);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals(View.GONE, chat.findViewById(R.id.chat_layout).getVisibility());
        assertTrue(shown(chat, "完善资料让更多人认识你"));
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.tv_sys_upload));
        assertEquals(EditProfileActivity.class.getName(), nextStarted());
        tap(find(chat.findViewById(R.id.recyclerView), v -> v.getId() == R.id.sys_head));
        assertEquals(HelperDetailsActivity.class.getName(), nextStarted());
    }

    // ---------------------------------------------------------------- 4.12 online service

    @Test
    public void onlineServiceWelcomesAndTakesAMessage() throws Exception {
        member("13100001051", false, false);
        login("13100001051");
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.findViewById(R.id.tv_online));
        Activity service = followToNextActivity();
        assertTrue(service instanceof OnlineServiceActivity);
        ((EditText) service.findViewById(R.id.ed_msg)).setText("会员怎么退款");
        tap(service.findViewById(R.id.btn_send));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("11000").getLastMessage();
        assertEquals("会员怎么退款", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertTrue(find(service.findViewById(R.id.recyclerView), v -> v instanceof TextView
                && "会员怎么退款".contentEquals(((TextView) v).getText())) != null);

        // Coming back: the conversation so far, then the service's local welcome.
        Activity again = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        View list = again.findViewById(R.id.recyclerView);
        await(() -> find(list, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("您好")) != null);
        ((RecyclerView) list).scrollToPosition(0);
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
        await(() -> ShadowDialog.getLatestDialog() instanceof UnreadMsgTipDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(name, ((TextView) tip.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("晚上好", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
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
        server.setMemberSystem(phone, "isVipMember", vip ? "1" : "0");
        server.setMemberSystem(phone, "realAuthStatus", verified ? "2" : "0");
        return id;
    }

    /** Logs in through the password screen and returns the main screen. */
    private MainActivity login(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        return (MainActivity) followToNextActivity();
    }

    /** Opens the chat with a member as a conversation row does (ContactsFragment.toChat). */
    private ChatActivity openChat(String memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("memberId", memberId).putExtra("memberName", "")
                .putExtra("memberAvatar", "").putExtra("isAuth", false).putExtra("isHi", false)
                .putExtra("memberSex", "1");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        await(() -> true);
        return chat;
    }

    /** A text message from another member (or the helper) through the IM, as its server delivers it. */
    private static void deliver(String from, String text) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setBody(new EMTextMessageBody(text));
        assertTrue(EMClient.getInstance().chatManager().deliverMessage(message));
    }

    /** Taps the answers of the shown question until the OK button says {@code result}. */
    private static void answer(View question, String result) {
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
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return String.format(java.util.Locale.ROOT, "%.2f", 2 * 6371.0 * Math.asin(Math.sqrt(h)));
    }

    /** The class name of the activity the app started last, taken off the queue. */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /** Whether a bubble of the chat shows this text. */
    private static boolean shown(Activity chat, String text) {
        return find(chat.findViewById(R.id.recyclerView), v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString())) != null;
    }
}
