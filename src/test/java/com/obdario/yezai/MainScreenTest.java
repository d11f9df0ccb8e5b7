/*
 * Logs a member in through LoginActivity and, once MainActivity is up, hands the chat client a
 * received text message from sender 20001. It then checks three things: the main screen's unread
 * badge reads 1, an UnreadMsgTipDialog is showing, and the conversation keeps one unread message.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.common.dialog.UnreadMsgTipDialog;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** MainApplication's message listener and MainActivity: a chat message that arrives while the member is on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void incomingMessageShowsTheUnreadCountAndTheTip() throws Exception {
        // The server comes from the shared setup, and the member must exist on it before the login
        // form is filled with the same phone and password.
        BackendServer server = AppTestSupport.setUp();
        server.createMember("13500000001", "secret123");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText("13500000001");
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        // The login tap starts the next activity and followToNextActivity returns it; everything
        // below assumes it is MainActivity.
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);

        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("20001");
        message.setBody(new EMTextMessageBody("你好"));
        // deliverMessage returning true is asserted first, so a message that was never handed over
        // fails here rather than as a badge that never changes.
        assertTrue(EMClient.getInstance().chatManager().deliverMessage(message));

        TextView badge = main.findViewById(R.id.tv_msgNum);
        // The badge and the dialog are polled with await rather than read at once, so they may
        // update after deliverMessage returns.
        await(() -> "1".equals(badge.getText().toString()));
        await(() -> ShadowDialog.getLatestDialog() instanceof UnreadMsgTipDialog && ShadowDialog.getLatestDialog().isShowing());
        // Showing the badge and the tip must not mark the message read: the conversation with
        // 20001 still counts exactly one unread message.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("20001").getUnreadMsgCount());
    }
}
