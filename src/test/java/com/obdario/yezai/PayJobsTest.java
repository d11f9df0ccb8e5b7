package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static com.obdario.yezai.AppTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.server.Records;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Jobs 8.1-8.9: VIP purchase (unpaid), VIP status and trial, tasks, points mall, history, records, stores. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** This class's phones: 188, five digits, block 81, one digit. */
    private static String phone(int n) {
        return String.format("188%05d81%d", n / 10, n % 10);
    }

    /** A member logs in with the password screen, then opens the Me tab's row with this id. */
    private Activity openFromMe(String phone, int rowId) throws Exception {
        server.createMember(phone, "secret123");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        await(() -> UserData.getUser() != null);
        tap(main.findViewById(R.id.layout_me));
        await(() -> main.findViewById(rowId) != null && main.findViewById(rowId).isShown());
        tap(main.findViewById(rowId));
        return followToNextActivity();
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(toastText()));
    }

    // ---------------------------------------------------------------- 8.1 / 8.2 buy VIP (unpaid)

    @Test
    public void wechatPurchaseLeavesAnUnpaidOrderAndAsksForWechat() throws Exception {
        Activity vip = openFromMe(phone(1), R.id.me_vip_layout);
        assertTrue(vip instanceof WXPayEntryActivity);
        TextView month = vip.findViewById(R.id.vip_view2).findViewById(R.id.tv_month);
        await(() -> "3".contentEquals(month.getText()));
        tap(vip.findViewById(R.id.vip_view2));
        tap(vip.findViewById(R.id.cb_vip_agreement));
        tap(vip.findViewById(R.id.btn_open));
        await(() -> dialog(vip, "SelectPayFragment") != null);
        View sheet = dialog(vip, "SelectPayFragment").getView();
        tap(sheet.findViewById(R.id.civ_wechat));
        tap(sheet.findViewById(R.id.tv_pay));
        awaitToast("请先安装微信");

        List<JsonObject> orders = Records.of(server, "orders", phone(1));
        assertEquals(1, orders.size());
        assertEquals("102", orders.get(0).get("goodId").getAsString());
        assertEquals("0", orders.get(0).get("status").getAsString());
        assertEquals("0", server.profileOf(phone(1)).get("isVipMember").getAsString());
    }
}
