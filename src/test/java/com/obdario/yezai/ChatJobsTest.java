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
import com.obdario.yezai.common.UserData;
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

    /** Whether a bubble of the chat shows this text. */
    private static boolean shown(Activity chat, String text) {
        return find(chat.findViewById(R.id.recyclerView), v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString())) != null;
    }
}
