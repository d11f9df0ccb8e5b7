/*
 * Exercises the paid and points features reached from the Me tab, under Robolectric against a
 * local BackendServer: VIP purchase with each pay method, VIP status and free trials, task
 * rewards, the points mall with its history and records, and the store page. Each test gives its
 * member a phone from phone(n), logs in through openFromMe or openFromMeExisting, which tap a Me
 * tab row and return the screen it opened, then drives that screen. Results are checked on screen
 * through toasts, dialog fragments and texts, and on the server through Records.of and profileOf.
 * Dialog fragments are found by tag with dialog(), and async answers are waited for with await or
 * awaitToast.
 */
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
    /**
     * Replaced before each test; Records and profileOf read from this instance, so it holds only
     * what the current test made.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** This class's phones: 188, five digits, block 81, one digit. */
    private static String phone(int n) {
        // n / 10 fills five zero-padded digits and n % 10 the last, so phone(16) gives 188, 00001,
        // 81, 6, that is 18800001816, and phone(1) gives 18800000811; each n from 0 to 999999
        // yields its own 11-digit number.
        return String.format("188%05d81%d", n / 10, n % 10);
    }

    /** A member logs in with the password screen, then opens the Me tab's row with this id. */
    private Activity openFromMe(String phone, int rowId) throws Exception {
        // Always makes the member first, so a phone goes through here only once per test; tests
        // that set points or VIP before logging in use openFromMeExisting instead.
        server.createMember(phone, "secret123");
        return openFromMeExisting(phone, rowId);
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // Null when no fragment with that tag is added; the casts assume a FragmentActivity and a
        // DialogFragment under that tag.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void awaitToast(String text) {
        try {
            await(() -> text.equals(toastText()));
        } catch (AssertionError e) {
            // Rethrows with the toast actually shown, so a failure names both texts instead of
            // only timing out.
            throw new AssertionError("toast: " + toastText() + " (wanted " + text + ")");
        }
    }

    // ---------------------------------------------------------------- 8.1 / 8.2 buy VIP (unpaid)

    @Test
    public void wechatPurchaseLeavesAnUnpaidOrderAndAsksForWechat() throws Exception {
        Activity vip = openFromMe(phone(1), R.id.me_vip_layout);
        assertTrue(vip instanceof WXPayEntryActivity);
        TextView month = vip.findViewById(R.id.vip_view2).findViewById(R.id.tv_month);
        // Waits for the plans to load; the second plan's month count 3 shows the list has come
        // from the server before it is chosen.
        await(() -> "3".contentEquals(month.getText()));
        tap(vip.findViewById(R.id.vip_view2));
        tap(vip.findViewById(R.id.cb_vip_agreement));
        tap(vip.findViewById(R.id.btn_open));
        await(() -> dialog(vip, "SelectPayFragment") != null);
        View sheet = dialog(vip, "SelectPayFragment").getView();
        tap(sheet.findViewById(R.id.civ_wechat));
        tap(sheet.findViewById(R.id.tv_pay));
        // No WeChat package is installed in this test, so the app stops at this toast after the
        // order is made.
        awaitToast("请先安装微信");

        List<JsonObject> orders = Records.of(server, "orders", phone(1));
        assertEquals(1, orders.size());
        // Exactly one order, for good 102, the plan tapped above, left at status 0, and the member
        // stays non-VIP.
        assertEquals("102", orders.get(0).get("goodId").getAsString());
        assertEquals("0", orders.get(0).get("status").getAsString());
        assertEquals("0", server.profileOf(phone(1)).get("isVipMember").getAsString());

        // The pay sheet open while the screen is made again (a configuration change): it closes.
        tap(vip.findViewById(R.id.btn_open));
        await(() -> dialog(vip, "SelectPayFragment") != null);
        // recreate() makes a new instance; idling the main looper lets pending fragment work
        // finish before checking that the sheet did not come back.
        Activity again = AppTestSupport.controllerOf(vip).recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(dialog(again, "SelectPayFragment"));
    }

    @Test
    public void purchaseChecksTheAgreementAndAWechatThatRefusesTheRequest() throws Exception {
        Activity vip = openFromMe(phone(2), R.id.me_vip_layout);
        TextView month = vip.findViewById(R.id.vip_view1).findViewById(R.id.tv_month);
        await(() -> "1".contentEquals(month.getText()));
        // The agreement is not ticked yet: the tap yields the agreement toast and makes no order.
        tap(vip.findViewById(R.id.btn_open));
        awaitToast("请先仔细阅读并同意" + vip.getString(R.string.vip_agreement));
        assertTrue(Records.of(server, "orders", phone(2)).isEmpty());

        // WeChat present: the pay order is made, and the SDK's request does not reach it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        tap(vip.findViewById(R.id.cb_vip_agreement));
        tap(vip.findViewById(R.id.btn_open));
        await(() -> dialog(vip, "SelectPayFragment") != null);
        // Pays with the sheet's default choice, no method tapped; the order records payMethod 0.
        tap(dialog(vip, "SelectPayFragment").getView().findViewById(R.id.tv_pay));
        awaitToast("请求失败，请重试");
        JsonObject order = Records.of(server, "orders", phone(2)).get(0);
        assertEquals("0", order.get("payMethod").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertFalse(UserData.isVip());
    }

    @Test
    public void alipayPurchaseEndsInTheFailurePath() throws Exception {
        Activity vip = openFromMe(phone(3), R.id.me_vip_layout);
        TextView month = vip.findViewById(R.id.vip_view1).findViewById(R.id.tv_month);
        // The first plan's month count 1 marks the list as loaded.
        await(() -> "1".contentEquals(month.getText()));
        tap(vip.findViewById(R.id.cb_vip_agreement));
        tap(vip.findViewById(R.id.btn_open));
        await(() -> dialog(vip, "SelectPayFragment") != null);
        View sheet = dialog(vip, "SelectPayFragment").getView();
        tap(sheet.findViewById(R.id.civ_ali));
        tap(sheet.findViewById(R.id.tv_pay));
        // Either ending is accepted, the failure sheet or the cancel toast; the order must still
        // read payMethod 1 and status 0.
        await(() -> dialog(vip, "PayFailFragment") != null
                || vip.getString(R.string.pay_cancel).equals(toastText()));
        JsonObject order = Records.of(server, "orders", phone(3)).get(0);
        assertEquals("1", order.get("payMethod").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("0", server.profileOf(phone(3)).get("isVipMember").getAsString());
    }

    // ---------------------------------------------------------------- 8.3 / 8.4 VIP status and trial

    @Test
    public void vipMemberSeesTheEndDateOfTheRecord() throws Exception {
        server.createMember(phone(4), "secret123");
        // The VIP end is set on the server before login, so the app learns of it from the login.
        Records.setVip(server, phone(4), "2099-01-31 12:00:00");
        // Logs in through the password screen by hand, then waits for UserData to report VIP
        // before opening the VIP screen.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone(4));
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        Activity main = followToNextActivity();
        await(() -> UserData.getUser() != null && UserData.isVip());
        tap(main.findViewById(R.id.layout_me));
        tap(main.findViewById(R.id.me_vip_layout));
        Activity vip = followToNextActivity();
        TextView end = vip.findViewById(R.id.tv_endTime);
        await(() -> end.getText().toString().contains("2099-01-31"));
        // For a VIP the buy button reads as renew.
        assertEquals(vip.getString(R.string.vip_renew_to), ((TextView) vip.findViewById(R.id.btn_open)).getText().toString());
    }

    @Test
    public void vipWhoseEndHasPassedIsNoLongerVip() throws Exception {
        server.createMember(phone(16), "secret123");
        // An end date already past; after login the app treats the member as non-VIP, and so does
        // the server record.
        Records.setVip(server, phone(16), "2020-01-31 12:00:00");
        Activity vip = openFromMeExisting(phone(16), R.id.me_vip_layout);
        assertFalse(UserData.isVip());
        assertEquals(vip.getString(R.string.vip_no_open), ((TextView) vip.findViewById(R.id.tv_endTime)).getText().toString());
        assertEquals("0", server.profileOf(phone(16)).get("isVipMember").getAsString());
    }

    @Test
    public void nonVipOpeningsUseUpTheThreeTrials() throws Exception {
        // openFromMe counts as the first of three openings of the VIP screen.
        Activity vip = openFromMe(phone(5), R.id.me_vip_layout);
        assertEquals(vip.getString(R.string.vip_no_open), ((TextView) vip.findViewById(R.id.tv_endTime)).getText().toString());
        awaitToast("可免费试用3次Vip功能");
        // Second and third openings; after the third the trial is over and UserData.isTryOn() is
        // false.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        awaitToast("免费试用功能已结束");
        assertFalse(UserData.isTryOn());
    }

    // ---------------------------------------------------------------- 8.5 tasks

    @Test
    public void weeklyClaimPaysPointsAndShowsTheCompletionDialog() throws Exception {
        Activity tasks = openFromMe(phone(6), R.id.item_task_center);
        await(() -> tasks.findViewById(R.id.tv_task_week) != null);
        TextView weekTitle = tasks.findViewById(R.id.tv_task_week);
        // Nothing claimed yet: 0 of the 2 weekly tasks.
        assertEquals("每周任务(0/2)", weekTitle.getText().toString());
        tap(tasks.findViewById(R.id.task_score).findViewById(R.id.tv_task_status));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.obdario.yezai.common.dialog.TaskCompelteDialog);
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("每周福利领取成功", ((TextView) done.findViewById(R.id.tv_task_name)).getText().toString());
        // The weekly claim pays 100 points, shown in the total and stored as one points record.
        assertEquals("100", ((TextView) tasks.findViewById(R.id.tv_total_score)).getText().toString());
        assertEquals(100, Records.of(server, "points", phone(6)).get(0).get("integral").getAsInt());

        // The other tasks send the member to where the task is done.
        tap(tasks.findViewById(R.id.task_like).findViewById(R.id.tv_task_status));
        // The like task sets isHotDynamic on the application and finishes the task screen.
        assertTrue(MainApplication.getInstance().isHotDynamic);
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void dailySignInIsPaidOnceADay() throws Exception {
        Activity tasks = openFromMe(phone(17), R.id.item_task_center);
        await(() -> tasks.findViewById(R.id.task_sign) != null);
        tap(tasks.findViewById(R.id.task_sign).findViewById(R.id.tv_task_status));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.obdario.yezai.common.dialog.TaskCompelteDialog);
        assertEquals("10", ((TextView) tasks.findViewById(R.id.tv_total_score)).getText().toString());
        // Opened again the same day: the sign-in is paid once and shows done.
        Activity again = Robolectric.buildActivity(com.obdario.yezai.ui.me.activity.TaskCenterActivity.class).setup().get();
        await(() -> again.findViewById(R.id.task_sign) != null);
        assertEquals(again.getString(R.string.completed),
                ((TextView) again.findViewById(R.id.task_sign).findViewById(R.id.tv_task_status)).getText().toString());
        TextView total = again.findViewById(R.id.tv_total_score);
        await(() -> "10".contentEquals(total.getText()));
        List<JsonObject> points = Records.of(server, "points", phone(17));
        // A single 每日签到 record proves the second opening paid nothing more.
        assertEquals(1, points.size());
        assertEquals("每日签到", points.get(0).get("content").getAsString());
    }

    @Test
    public void taskDoneElsewhereIsPaidWhenTheTaskListLoads() throws Exception {
        server.createMember(phone(14), "secret123");
        server.createMember(phone(15), "secret123");
        JsonObject confession = new JsonObject();
        confession.addProperty("content", "想认识你");
        confession.addProperty("targetMemberId", server.profileOf(phone(15)).get("id").getAsString());
        // Member 14 does the task through the API, outside the task screen, with member 15 as the
        // target, picked by its id.
        postAs(phone(14), "member-server/member/confession/publish", confession);

        Activity tasks = openFromMeExisting(phone(14), R.id.item_task_center);
        await(() -> tasks.findViewById(R.id.tv_task_today_score) != null);
        // The task list pays for it on loading: 10 points today, the hi task marked completed and
        // a total of 10.
        assertEquals("已获得10/80积分", ((TextView) tasks.findViewById(R.id.tv_task_today_score)).getText().toString());
        TextView hi = tasks.findViewById(R.id.task_hi).findViewById(R.id.tv_task_status);
        assertEquals(tasks.getString(R.string.completed), hi.getText().toString());
        TextView total = tasks.findViewById(R.id.tv_total_score);
        await(() -> "10".contentEquals(total.getText()));
    }

    /** The member of this phone sends a request with its own token and a fresh sub-tk. */
    private void postAs(String phone, String path, JsonObject body) {
        // Fails the test unless the envelope code is 0.
        assertEquals(0, AppTestSupport.callAs(phone, "POST", path, body.toString()).get("code").getAsInt());
    }

    // ---------------------------------------------------------------- 8.6 - 8.8 points mall

    @Test
    public void exchangingSevenDaysOfVipSpendsPointsAndMakesTheMemberVip() throws Exception {
        server.createMember(phone(7), "secret123");
        // 100 points before login, exactly the cost: the total drops from 100 to 0 after the
        // exchange.
        Records.grantPoints(server, phone(7), 100);
        Activity mall = openFromMeExisting(phone(7), R.id.item_points_mall);
        TextView total = mall.findViewById(R.id.tv_total_score);
        await(() -> "100".contentEquals(total.getText()));
        View week = mall.findViewById(R.id.goods_view_week);
        await(() -> "7天VIP会员".contentEquals(((TextView) week.findViewById(R.id.tv_goods_title)).getText()));
        tap(week.findViewById(R.id.tv_goods_exchange));
        tap(dialog(mall, "ExchangeFragment").getView().findViewById(R.id.tv_exchange_points));
        await(() -> dialog(mall, "ExchangeSuccessfulFragment") != null);
        assertEquals("0", total.getText().toString());
        assertTrue(UserData.isVip());
        assertEquals("1", server.profileOf(phone(7)).get("isVipMember").getAsString());
        // The exchange record ends at status 2 and the server marks the member VIP.
        assertEquals("2", Records.of(server, "exchanges", phone(7)).get(0).get("status").getAsString());
    }

    @Test
    public void mallRefusesWithoutEnoughPointsOrStock() throws Exception {
        server.createMember(phone(8), "secret123");
        Activity mall = openFromMeExisting(phone(8), R.id.item_points_mall);
        View coupon = mall.findViewById(R.id.goods_view_coupon);
        await(() -> "婚恋活动优惠券".contentEquals(((TextView) coupon.findViewById(R.id.tv_goods_title)).getText()));
        // With no points the coupon is refused by toast before any confirm sheet opens.
        tap(coupon.findViewById(R.id.tv_goods_exchange));
        awaitToast("抱歉 您的积分余额不足");
        assertNull(dialog(mall, "ExchangeFragment"));

        Records.grantPoints(server, phone(8), 300);
        // Fresh mall instances make the screen reload points and exchange counts from the server.
        Activity again = Robolectric.buildActivity(com.obdario.yezai.ui.me.activity.PointsMallActivity.class).setup().get();
        View ticket = again.findViewById(R.id.goods_view_ticket);
        await(() -> "线下活动门票".contentEquals(((TextView) ticket.findViewById(R.id.tv_goods_title)).getText()));
        tap(ticket.findViewById(R.id.tv_goods_exchange));
        tap(dialog(again, "ExchangeFragment").getView().findViewById(R.id.tv_exchange_points));
        await(() -> dialog(again, "ExchangeSuccessfulFragment") != null);
        Activity third = Robolectric.buildActivity(com.obdario.yezai.ui.me.activity.PointsMallActivity.class).setup().get();
        View ticket3 = third.findViewById(R.id.goods_view_ticket);
        await(() -> "线下活动门票".contentEquals(((TextView) ticket3.findViewById(R.id.tv_goods_title)).getText()));
        tap(ticket3.findViewById(R.id.tv_goods_exchange));
        // The ticket can be exchanged once: the third mall refuses, and only one exchange record
        // exists.
        awaitToast("兑换次数已达上限,看看其他权益");
        assertEquals(1, Records.of(server, "exchanges", phone(8)).size());
    }

    @Test
    public void pointsHistoryListsIncomeAndSpendingApart() throws Exception {
        server.createMember(phone(9), "secret123");
        // 120 points in, then the coupon costs 50.
        Records.grantPoints(server, phone(9), 120);
        Activity mall = openFromMeExisting(phone(9), R.id.item_points_mall);
        View coupon = mall.findViewById(R.id.goods_view_coupon);
        await(() -> "婚恋活动优惠券".contentEquals(((TextView) coupon.findViewById(R.id.tv_goods_title)).getText()));
        tap(coupon.findViewById(R.id.tv_goods_exchange));
        tap(dialog(mall, "ExchangeFragment").getView().findViewById(R.id.tv_exchange_points));
        await(() -> dialog(mall, "ExchangeSuccessfulFragment") != null);
        tap(find(mall.getWindow().getDecorView(), v -> v instanceof TextView && "明细".contentEquals(((TextView) v).getText())));
        Activity details = followToNextActivity();
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) find(details.getWindow().getDecorView(),
                v -> v instanceof androidx.viewpager.widget.ViewPager);
        // Per tab: all entries newest first, income only, spending only.
        String[] expected = {"-50,+120", "+120", "-50"};
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab, false);
            // A copy that stays fixed for the lambda, which cannot capture the changing loop
            // variable.
            int page = tab;
            await(() -> expected[page].equals(integrals(pager)));
        }
    }

    /** The amounts the current history page lists, comma-joined. */
    private static String integrals(androidx.viewpager.widget.ViewPager pager) {
        androidx.fragment.app.Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The page's fragment has no view until the pager creates it; the empty answer makes await
        // try again.
        if (fragment.getView() == null) {
            return "";
        }
        androidx.recyclerview.widget.RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads tv_integral of each list child in layout order, so only rows currently laid
            // out count.
            text.append(i > 0 ? "," : "").append(((TextView) list.getChildAt(i).findViewById(R.id.tv_integral)).getText());
        }
        return text.toString();
    }

    @Test
    public void exchangeRecordOpensTheVoucherWithItsCodes() throws Exception {
        server.createMember(phone(10), "secret123");
        Records.grantPoints(server, phone(10), 50);
        Activity mall = openFromMeExisting(phone(10), R.id.item_points_mall);
        View coupon = mall.findViewById(R.id.goods_view_coupon);
        await(() -> "婚恋活动优惠券".contentEquals(((TextView) coupon.findViewById(R.id.tv_goods_title)).getText()));
        tap(coupon.findViewById(R.id.tv_goods_exchange));
        tap(dialog(mall, "ExchangeFragment").getView().findViewById(R.id.tv_exchange_points));
        await(() -> dialog(mall, "ExchangeSuccessfulFragment") != null);
        String code = Records.of(server, "exchanges", phone(10)).get(0).get("code").getAsString();
        // The mall stops before the success dialog's timer: the dialog still closes.
        AppTestSupport.controllerOf(mall).pause().saveInstanceState(new android.os.Bundle()).stop();
        await(() -> dialog(mall, "ExchangeSuccessfulFragment") == null);
        AppTestSupport.controllerOf(mall).restart().resume();

        // Offline the records page shows it is empty; pulled up online, it lists the record.
        AppTestSupport.setOnline(false);
        tap(mall.findViewById(R.id.layout_exchangeRecords));
        Activity records = followToNextActivity();
        await(() -> find(records.getWindow().getDecorView(), v -> v.getId() == R.id.empty_layout && v.isShown()) != null);
        AppTestSupport.setOnline(true);
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) find(records.getWindow().getDecorView(),
                v -> v.getId() == R.id.smartRefreshLayout && v.isShown())).autoLoadMore();
        await(() -> find(records.getWindow().getDecorView(), v -> v.getId() == R.id.tv_exchange && v.isShown()) != null);
        tap(find(records.getWindow().getDecorView(), v -> v.getId() == R.id.tv_exchange && v.isShown()));
        Activity voucher = followToNextActivity();
        // The voucher shows the code the server stored for the exchange, with both code images
        // drawn.
        assertEquals(code, ((TextView) voucher.findViewById(R.id.tv_coupon_num)).getText().toString());
        assertTrue(((android.widget.ImageView) voucher.findViewById(R.id.img_coupon_code1)).getDrawable() != null);
        assertTrue(((android.widget.ImageView) voucher.findViewById(R.id.img_coupon_code2)).getDrawable() != null);
        // Tapping the second code image shows the enlarged layout with its big image.
        tap(voucher.findViewById(R.id.img_coupon_code2));
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.layout_code).getVisibility());
        assertEquals(View.VISIBLE, voucher.findViewById(R.id.img_big_code2).getVisibility());
    }

    // ---------------------------------------------------------------- 8.9 stores

    @Test
    public void storesListTheShopsAndMembersAndDialAfterThePermission() throws Exception {
        server.createMember(phone(11), "secret123");
        server.createMember(phone(12), "secret123");
        server.createMember(phone(13), "secret123");
        // Three members, so the store's member list has others to show besides the logged-in one.
        Activity stores = openFromMeExisting(phone(11), R.id.civ_retail_stores);
        await(() -> find(stores.getWindow().getDecorView(),
                v -> v instanceof TextView && "示例婚恋北京朝阳店".contentEquals(((TextView) v).getText())) != null);
        androidx.recyclerview.widget.RecyclerView members = stores.findViewById(R.id.recyclerViewMember);
        await(() -> members.getChildCount() > 0);
        String own = server.profileOf(phone(11)).get("nickName").getAsString();
        // The member's own nickname must not appear among the store's members.
        assertNull(find(members, v -> v instanceof TextView && own.contentEquals(((TextView) v).getText())));

        tap(stores.findViewById(R.id.tv_call));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // Confirming the call dialog makes the screen ask for the phone permission under request
        // code 123.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(stores);
        assertEquals(123, shadow.getLastRequestedPermission().requestCode);
        stores.onRequestPermissionsResult(123, new String[]{android.Manifest.permission.CALL_PHONE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // A denial yields the settings toast and no call.
        awaitToast("您拒绝了拨打电话权限，请在设置里开启");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // With the permission granted the tap calls at once, with no dialog tapped, starting
        // ACTION_CALL with the store's number.
        tap(stores.findViewById(R.id.tv_call));
        android.content.Intent dial = shadow.getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000123456", dial.getData().toString());
    }

    /** openFromMe for a member the test already made. */
    private Activity openFromMeExisting(String phone, int rowId) throws Exception {
        Activity main = AppTestSupport.logInToMain(phone);
        // Waits for the user data so the Me tab has a member to show.
        await(() -> UserData.getUser() != null);
        tap(main.findViewById(R.id.layout_me));
        // The Me tab's rows appear only after the tab switch lays them out, so the row must exist
        // and be shown before the tap.
        await(() -> main.findViewById(rowId) != null && main.findViewById(rowId).isShown());
        tap(main.findViewById(rowId));
        return followToNextActivity();
    }
}
