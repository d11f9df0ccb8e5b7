/*
 * Drives the Me tab of MainActivity and the screens it opens against the BackendServer obtained in
 * setUp. The areas covered are counters and badges, visitors, followers, likes, comments,
 * confessions, the member's own dynamics and videos, avatar and album uploads, profile editing,
 * relationship status, the official-account page and the safety centre. Each test creates members
 * on the server and arranges their data in one of two ways. Either another member acts through the
 * HTTP API (act, actWithBody, send), or the test writes the server's private member record through
 * reflection (setSystem, setProfile, albums). It then logs in, taps views and waits with await
 * until the screen or the server shows the change. Helpers find fragments, dialog fragments and
 * list rows by type, tag or shown text, so assertions read what the member sees.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.common.activity.H5Activity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.network.oss.OssService;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.me.activity.EditProfileActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.me.activity.MyAlbumActivity;
import com.obdario.yezai.ui.me.activity.WeChatAccountActivity;
import com.obdario.yezai.common.config.MenuConfig;
import com.obdario.yezai.common.entity.MenuBean;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.me.fragment.BasicConditionFragment;
import com.obdario.yezai.ui.me.fragment.LookAndFollowFragment;
import com.obdario.yezai.ui.me.fragment.LikeAndCommentsFragment;
import com.obdario.yezai.ui.me.fragment.MeFragment;
import com.obdario.yezai.ui.dynamic.activity.MyDynamicActivity;
import com.obdario.yezai.ui.dynamic.fragment.MyDynamicFragment;
import com.obdario.yezai.ui.video.fragment.MyVideoFragment;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity;
import com.obdario.yezai.ui.me.fragment.MyConfessionFragment;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.obdario.yezai.ui.me.fragment.SelectionConditionFragment;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 6.1-6.17: the Me tab and the own profile, from MainActivity's Me tab against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * Set by setUp before each test; every helper that calls the API, reads the member record or
     * builds a storage URL goes through it.
     */
    private BackendServer server;

    /**
     * JUnit runs this before each test, so no test or helper runs before the server field is set.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** Creates the member, logs in with its password and opens the Me tab; returns the main screen. */
    private Activity openMeTab(String phone, String... missingFields) throws Exception {
        // missingFields is passed on to createMember; the avatar test passes "avatar" so the Me
        // tab starts without one and prompts for an upload.
        server.createMember(phone, "secret123", missingFields);
        return logInToMeTab(phone);
    }

    /**
     * For members that are already created, for instance after their record was changed: logs in
     * through the shared helper, then taps the Me tab in the bottom bar before returning the main
     * screen.
     */
    private Activity logInToMeTab(String phone) throws Exception {
        Activity main = AppTestSupport.logInToMain(phone);
        tap(main.findViewById(R.id.layout_me));
        return main;
    }

    /** The Me tab's own views (other tabs use some of the same ids). */
    private static View meView(Activity main) {
        // Fails with the AssertionError from fragment if no MeFragment was added, for example when
        // the Me tab tap did not take effect.
        return fragment(main, MeFragment.class).getView();
    }

    /** Opens the screen the Me tab's view starts. */
    private static Activity openFromMe(Activity main, int id) throws Exception {
        // The tap goes through MeFragment's own view rather than the activity, so an id shared
        // with another tab resolves to the Me tab's copy; followToNextActivity then returns the
        // screen that was started.
        tap(meView(main).findViewById(id));
        return followToNextActivity();
    }

    /**
     * Returns the first fragment of the type in getFragments order. Only fragments of the
     * activity's own support manager are searched; sheets shown in a child manager are reached
     * through dialogFragment or dialogView instead.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment fragment : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // No match is a test failure rather than null, so callers can chain getView directly.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static DialogFragment dialogFragment(androidx.fragment.app.FragmentManager manager, String tag) {
        // findFragmentByTag gives null when no fragment has the tag; the cast still passes on
        // null, and assertNotNull then reports the missing tag by name.
        DialogFragment sheet = (DialogFragment) manager.findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet;
    }

    /** Taps the confirm button of the ConfirmDialog on top. */
    private static void confirmDialog() {
        // Reads ShadowDialog's latest dialog, so it must be called right after the tap that shows
        // the ConfirmDialog; any dialog shown in between would replace it and fail the instanceof
        // check.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest instanceof ConfirmDialog && latest.isShowing());
        tap(latest.findViewById(R.id.confirm_layout));
    }

    /**
     * Fetches the object back over HTTP from the server's oss path, so upload tests can compare
     * the stored bytes with the file that was picked.
     */
    private byte[] stored(String key) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "oss/" + key).openStream()) {
            return in.readAllBytes();
        }
    }


    /** Taps the list row (a view of rowId) that shows this text. */
    private static void tapRow(View root, int rowId, String text) {
        // Scrolls the first shown RecyclerView down 150 pixels at a time until a row with the text
        // appears, at most 20 times (3000 pixels). Idling the main looper after each scroll lets
        // the recycler bind the newly exposed rows before the next search.
        View row = null;
        for (int i = 0; i < 20 && (row = shownRow(root, rowId, text)) == null; i++) {
            View list = find(root, view -> view instanceof RecyclerView && view.isShown());
            assertNotNull("no row shows " + text, list);
            list.scrollBy(0, 150);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After 20 scrolls without a match, row is still null and the test fails with the text it
        // looked for.
        assertNotNull("no row shows " + text, row);
        tap(row);
    }

    private static View shownRow(View root, int rowId, String text) {
        // A row matches when its id is rowId, it is shown, and a TextView inside it shows exactly
        // the text; partial text does not match, unlike in itemShowing.
        return find(root, view -> view.getId() == rowId && view.isShown() && find(view, inner -> inner instanceof TextView
                && text.equals(((TextView) inner).getText().toString())) != null);
    }

    /** The value a CustomItemView row of the profile shows. */
    private static String itemValue(View root, int id) {
        // The value sits in a child with id text_view inside the row; a row without that child
        // throws NullPointerException here instead of failing an assertion.
        return ((TextView) root.findViewById(id).findViewById(R.id.text_view)).getText().toString();
    }

    /** EditProfileActivity, opened from the Me tab's title, once it has loaded the profile. */
    private static Activity openEditProfile(Activity main) throws Exception {
        // The screen asks for the profile before its pages are laid out; the answer must come
        // after that, as from a network, not within the request: io work waits its turn on the
        // main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> AndroidSchedulers.from(Looper.getMainLooper()));
        // The scheduler handler is set before the tap, so the profile request the screen makes as
        // it opens already runs on the main looper.
        Activity edit = openFromMe(main, R.id.title_edit);
        assertTrue(edit instanceof EditProfileActivity);
        View basic = fragment(edit, BasicConditionFragment.class).getView();
        // The created member's education shows 本科 once the profile has loaded; waiting for it
        // means the basic page holds server data before the caller taps any field.
        await(() -> "本科".equals(itemValue(basic, R.id.civ_education)));
        return edit;
    }

    private static View dialogView(Fragment owner, String tag) {
        // The sheets are shown through the owner fragment's child manager, so they are looked up
        // there; the decor view covers the whole dialog window for view searches.
        return dialogFragment(owner.getChildFragmentManager(), tag).getDialog().getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------- the backend's member record (tests only)

    private Object memberRecord(String phone) throws Exception {
        // Reads the server's private store field and its memberByPhone method through reflection,
        // so tests can read and change a member's record without an API. Renaming either on the
        // server breaks these helpers at run time with NoSuchFieldException or
        // NoSuchMethodException.
        Field storeField = BackendServer.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(server);
        Method byPhone = store.getClass().getDeclaredMethod("memberByPhone", String.class);
        byPhone.setAccessible(true);
        // Returns whatever memberByPhone returns for the phone; recordField then reads its
        // declared fields.
        return byPhone.invoke(store, phone);
    }

    private Object recordField(String phone, String name) throws Exception {
        Object member = memberRecord(phone);
        // getDeclaredField finds only fields declared on the record's own class, not inherited
        // ones.
        Field field = member.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(member);
    }

    /** Sets a field only the server sets (VIP, real-name status ...) on the member's record. */
    private void setSystem(String phone, String field, String value) throws Exception {
        // Locks on the record's id object while writing into system, so the write is ordered
        // against any server code that synchronizes on that same object; this holds only while
        // recordField returns the same id instance each time.
        synchronized (recordField(phone, "id")) {
            ((JsonObject) recordField(phone, "system")).addProperty(field, value);
        }
    }

    /** Another member acting through the backend's HTTP API with its own token (and a fresh sub-tk); returns the envelope. */
    private JsonObject act(String phone, String path, String query) {
        // The query follows a question mark on the path and the body is empty.
        return send(phone, "POST", path + "?" + query, "");
    }

    /** The same with a JSON body. */
    private JsonObject actWithBody(String phone, String path, JsonObject body) {
        // The JSON goes as the body and the path carries no query.
        return send(phone, "POST", path, body.toString());
    }

    private JsonObject send(String phone, String method, String pathAndQuery, String body) {
        // callAs makes the request as the given member. Any code other than 0 fails the test with
        // the whole envelope as the message, so callers only ever get successful replies.
        JsonObject envelope = AppTestSupport.callAs(phone, method, pathAndQuery, body);
        assertEquals(envelope.toString(), 0, envelope.get("code").getAsInt());
        return envelope;
    }

    private String idOf(String phone) {
        // Reads id from the server's profile of the member; tests use it to address that member in
        // API calls from others.
        return server.profileOf(phone).get("id").getAsString();
    }

    private String nameOf(String phone) {
        // Lists show members by nickname, so rows are found through this value rather than the
        // phone.
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Sets a profile field the member writes (e.g. its sex) on its record. */
    private void setProfile(String phone, String field, String value) throws Exception {
        ((JsonObject) recordField(phone, "profile")).addProperty(field, value);
    }

    /** The member publishes a dynamic (pubType "7") or a video (pubType "1", the object key in pubImg); returns its id. */
    private String publish(String phone, String text, String type, String media) throws Exception {
        // After publishing, reads the member's first page of up to 20 records and returns the id
        // of the first record whose pubText equals the text. If two posts share a text, the first
        // one listed wins, and a post beyond the first 20 is not found and fails the test.
        JsonObject body = new JsonObject();
        body.addProperty("pubText", text);
        body.addProperty("pubType", type);
        body.addProperty("pubImg", media);
        actWithBody(phone, "member-server/member/dynamic/publish", body);
        JsonObject page = send(phone, "POST", "member-server/member/dynamic/page?memberId=" + idOf(phone) + "&pageNum=1&pageSize=20", "").getAsJsonObject("data");
        for (JsonElement record : page.getAsJsonArray("records")) {
            if (text.equals(record.getAsJsonObject().get("pubText").getAsString())) {
                return record.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("not published: " + text);
    }

    private JsonObject totals(String phone) throws Exception {
        // Sent as a GET with a null body; tests read likeCount, commentCount and browseCount from
        // its data after deletions.
        return send(phone, "GET", "member-server/member/info/memberTotal", null).getAsJsonObject("data");
    }

    /** The pages of the list screen that are of this type, in the screen's tab order. */
    private static <T extends Fragment> List<T> pagesOf(Activity screen, Class<T> type) {
        // Unlike fragment, keeps every match, in getFragments order; tests index the result as tab
        // 0 and tab 1.
        List<T> pages = new ArrayList<>();
        for (Fragment page : ((AppCompatActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                pages.add(type.cast(page));
            }
        }
        return pages;
    }

    /** The list item (the recycler's child) that shows this text, or null. */
    private static View itemShowing(RecyclerView list, String text) {
        // Looks only at children currently attached to the recycler, so an item scrolled off
        // screen is not found. The text need only be contained in a shown TextView, unlike the
        // exact match of shownRow.
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (find(item, view -> view instanceof TextView && view.isShown()
                    && ((TextView) view).getText().toString().contains(text)) != null) {
                return item;
            }
        }
        return null;
    }

    /** The list row (a view of rowId) that shows this text, or null. */
    private static View rowShowing(View root, int rowId, String text) {
        // Same search as shownRow: exact text, shown row of the given id.
        return shownRow(root, rowId, text);
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> albums(String phone) throws Exception {
        // Returns the record's own list through an unchecked cast, so adding to it, as the
        // 15-photo test does, changes the member's album on the server.
        return (List<JsonObject>) recordField(phone, "albums");
    }

    // ------------------------------------------------------------- 6.1 summary and counters

    @Test
    public void summaryShowsBadgesAndCountsWithNewDots() throws Exception {
        // Member 101 is made VIP and real-name verified, and member 102 visits and follows it. The
        // Me tab should therefore show one visitor, one follower, no likes, and both badges.
        server.createMember("18900000101", "secret123");
        server.createMember("18900000102", "secret123");
        setSystem("18900000101", "isVipMember", "1");
        setSystem("18900000101", "realAuthStatus", "2");
        act("18900000102", "im-server/member/browsing/record/add", "browseMemberId=" + idOf("18900000101"));
        act("18900000102", "member-server/member/follow/follow", "followMemberId=" + idOf("18900000101") + "&opFlag=0");
        Activity main = logInToMeTab("18900000101");
        View me = meView(main);
        // The counters arrive after the tab opens, so the visitor count is awaited first; the
        // other counters are then read directly.
        await(() -> "1".equals(((TextView) me.findViewById(R.id.udiv_see_me).findViewById(R.id.text_view)).getText().toString()));
        assertEquals("1", ((TextView) me.findViewById(R.id.udiv_follow_me).findViewById(R.id.text_view)).getText().toString());
        assertEquals("0", ((TextView) me.findViewById(R.id.udiv_like_me).findViewById(R.id.text_view)).getText().toString());
        // image_new is the new-item marker: shown for the unseen visit, gone for the zero likes.
        assertEquals(View.VISIBLE, me.findViewById(R.id.udiv_see_me).findViewById(R.id.image_new).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.udiv_like_me).findViewById(R.id.image_new).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.img_vip).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.img_auth_name).getVisibility());
        JsonObject profile = server.profileOf("18900000101");
        // The flag line joins city, age and education with " | "; the age is taken from the server
        // profile rather than fixed.
        assertEquals("北京 | " + profile.get("age").getAsString() + "岁 | 本科", ((TextView) me.findViewById(R.id.tv_flag)).getText().toString());

        // Opening the visitors marks them seen: the next time only the followers keep their dot.
        tap(me.findViewById(R.id.udiv_see_me));
        assertEquals(View.GONE, me.findViewById(R.id.udiv_see_me).findViewById(R.id.image_new).getVisibility());
        // A second MainActivity is built so the counters are loaded again from the server. The
        // visitors' marker must stay gone there, so the seen state outlives the first screen's
        // views, while the follower marker, never opened, is still shown.
        Activity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(again.findViewById(R.id.layout_me));
        View meAgain = meView(again);
        // The follower count is awaited as the sign that the reload finished before the markers
        // are read.
        await(() -> "1".equals(((TextView) meAgain.findViewById(R.id.udiv_follow_me).findViewById(R.id.text_view)).getText().toString()));
        assertEquals(View.GONE, meAgain.findViewById(R.id.udiv_see_me).findViewById(R.id.image_new).getVisibility());
        assertEquals(View.VISIBLE, meAgain.findViewById(R.id.udiv_follow_me).findViewById(R.id.image_new).getVisibility());
    }

    // ------------------------------------------------------------- 6.3 visitors

    @Test
    public void visitorsAreListedGreetedAndDeleted() throws Exception {
        for (String phone : new String[]{"18900000301", "18900000302", "18900000303"}) {
            server.createMember(phone, "secret123");
        }
        // Visitor 302 gets a different sex value from 301, and 303 the same one. Greeting 303 is
        // therefore refused with a toast, while greeting 302 succeeds.
        setProfile("18900000301", "sex", "0");
        setProfile("18900000302", "sex", "1");
        setProfile("18900000303", "sex", "0");
        act("18900000302", "im-server/member/browsing/record/add", "browseMemberId=" + idOf("18900000301"));
        act("18900000303", "im-server/member/browsing/record/add", "browseMemberId=" + idOf("18900000301"));
        Activity list = openFromMe(logInToMeTab("18900000301"), R.id.udiv_see_me);
        View visitors = fragment(list, LookAndFollowFragment.class).getView();
        // Both visitors' rows must be shown before any tap, so the lookups that follow do not race
        // the load.
        await(() -> rowShowing(visitors, R.id.item_layout, nameOf("18900000302")) != null
                && rowShowing(visitors, R.id.item_layout, nameOf("18900000303")) != null);

        tap(rowShowing(visitors, R.id.item_layout, nameOf("18900000303")).findViewById(R.id.hi_layout));
        assertEquals("不能和同性互动！", toastText());
        tap(rowShowing(visitors, R.id.item_layout, nameOf("18900000302")).findViewById(R.id.hi_layout));
        assertEquals("打招呼成功", toastText());

        // Deleting asks for confirmation. Afterwards the row disappears and the server's
        // browseCount drops from 2 to 1, as only 303's visit remains.
        tap(rowShowing(visitors, R.id.item_layout, nameOf("18900000302")).findViewById(R.id.img_delete));
        confirmDialog();
        await(() -> rowShowing(visitors, R.id.item_layout, nameOf("18900000302")) == null);
        JsonObject total = send("18900000301", "GET", "member-server/member/info/memberTotal", null).getAsJsonObject("data");
        assertEquals(1, total.get("browseCount").getAsInt());
    }

    // ------------------------------------------------------------- 6.4 followers

    @Test
    public void followersAreListedAndTheirProfilesNeedVipOrTheTrial() throws Exception {
        server.createMember("18900000401", "secret123");
        server.createMember("18900000402", "secret123");
        // opFlag=0 makes 402 follow 401; the likes test passes the same flag to like a post.
        act("18900000402", "member-server/member/follow/follow", "followMemberId=" + idOf("18900000401") + "&opFlag=0");
        Activity list = openFromMe(logInToMeTab("18900000401"), R.id.udiv_follow_me);
        View followers = fragment(list, LookAndFollowFragment.class).getView();
        await(() -> rowShowing(followers, R.id.item_layout, nameOf("18900000402")) != null);
        // Three free tries, then the VIP page.
        for (int i = 0; i < 3; i++) {
            tap(rowShowing(followers, R.id.item_layout, nameOf("18900000402")));
            // getNextStartedActivity takes the intent off the queue, so each pass checks its own
            // tap. The first three taps open PersonalDetailsActivity and the fourth the VIP
            // payment screen.
            assertEquals(PersonalDetailsActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
        tap(rowShowing(followers, R.id.item_layout, nameOf("18900000402")));
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------- 6.5 likes, 6.6 comments

    @Test
    public void likesReceivedAreListedOpenedAndDeleted() throws Exception {
        server.createMember("18900000501", "secret123");
        server.createMember("18900000502", "secret123");
        // Type 7 with empty media makes a text dynamic; the like below addresses it by objId with
        // objType=1.
        String post = publish("18900000501", "周末去爬山了", "7", "");
        act("18900000502", "member-server/member/like/like", "objId=" + post + "&opFlag=0&objType=1");
        Activity main = logInToMeTab("18900000501");
        View me = meView(main);
        await(() -> "1".equals(((TextView) me.findViewById(R.id.udiv_like_me).findViewById(R.id.text_view)).getText().toString()));
        Activity list = openFromMe(main, R.id.udiv_like_me);
        List<LikeAndCommentsFragment> pages = pagesOf(list, LikeAndCommentsFragment.class);
        // Page 0 lists likes received; page 1, selected further down, lists likes given.
        RecyclerView received = pages.get(0).getView().findViewById(R.id.recyclerView);
        await(() -> itemShowing(received, nameOf("18900000502")) != null);
        tap(itemShowing(received, nameOf("18900000502")).findViewById(R.id.item_layout));
        // The detail screen is started with the post's id as dynamicId, tying the row to the liked
        // post.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(post, detail.getStringExtra("dynamicId"));

        // A long press on the row asks to delete. After confirming, the row goes and the server's
        // likeCount returns to 0.
        itemShowing(received, nameOf("18900000502")).findViewById(R.id.item_layout).performLongClick();
        confirmDialog();
        await(() -> itemShowing(received, nameOf("18900000502")) == null);
        assertEquals(0, totals("18900000501").get("likeCount").getAsInt());

        // Nothing liked yet: the empty page leads to the hot feed.
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Member 501 liked nothing, so the given page shows its empty layout. Its button finishes
        // the list and sets isHotDynamic on the application.
        View given = pages.get(1).getView();
        await(() -> given.findViewById(R.id.empty_layout).isShown());
        tap(given.findViewById(R.id.tv_empty_btn));
        assertTrue(list.isFinishing());
        assertTrue(MainApplication.getInstance().isHotDynamic);
    }

    @Test
    public void commentsReceivedAreListedAndDeleted() throws Exception {
        server.createMember("18900000601", "secret123");
        server.createMember("18900000602", "secret123");
        String post = publish("18900000601", "今天做了红烧肉", "7", "");
        JsonObject comment = new JsonObject();
        comment.addProperty("pubContent", "看起来好好吃");
        comment.addProperty("objId", post);
        comment.addProperty("objType", "1");
        // The comment names the post by objId with objType 1, as the like does.
        actWithBody("18900000602", "member-server/member/comment/pub", comment);
        Activity main = logInToMeTab("18900000601");
        View me = meView(main);
        // udiv_comment_me counts comments received; it must read 1 before the list is opened.
        await(() -> "1".equals(((TextView) me.findViewById(R.id.udiv_comment_me).findViewById(R.id.text_view)).getText().toString()));
        Activity list = openFromMe(main, R.id.udiv_comment_me);
        RecyclerView received = pagesOf(list, LikeAndCommentsFragment.class).get(0).getView().findViewById(R.id.recyclerView);
        await(() -> itemShowing(received, "看起来好好吃") != null);
        // Deleted by long press and confirmation, as with likes; commentCount then drops to 0.
        itemShowing(received, "看起来好好吃").findViewById(R.id.item_layout).performLongClick();
        confirmDialog();
        await(() -> itemShowing(received, "看起来好好吃") == null);
        assertEquals(0, totals("18900000601").get("commentCount").getAsInt());
    }

    // ------------------------------------------------------------- 6.8 my dynamics and videos

    @Test
    public void myDynamicsAndVideosAreListed() throws Exception {
        server.createMember("18900000801", "secret123");
        // One text dynamic and one video whose pubImg is an object key; only the video should
        // reach the videos page.
        publish("18900000801", "第一条动态", "7", "");
        publish("18900000801", "我的视频", "1", "prod/video/mine.mp4");
        Activity screen = openFromMe(logInToMeTab("18900000801"), R.id.tv_myDynamic);
        assertTrue(screen instanceof MyDynamicActivity);
        RecyclerView dynamics = fragment(screen, MyDynamicFragment.class).getView().findViewById(R.id.recyclerView);
        // The list opens with its publishing header; the dynamics follow it.
        await(() -> {
            // Scrolls to the last adapter position on every poll, as items bound after the header
            // may be off screen; Math.max keeps the position at 0 while the adapter is still
            // empty.
            dynamics.scrollToPosition(Math.max(0, dynamics.getAdapter().getItemCount() - 1));
            return itemShowing(dynamics, "第一条动态") != null;
        });

        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View videos = fragment(screen, MyVideoFragment.class).getView();
        // tv_video_num shows 1, and the list must hold exactly that one item before it is tapped.
        await(() -> "1".equals(((TextView) videos.findViewById(R.id.tv_video_num)).getText().toString()));
        RecyclerView videoList = videos.findViewById(R.id.recyclerView);
        await(() -> videoList.getChildCount() == 1);
        tap(videoList.getChildAt(0).findViewById(R.id.item_layout));
        // The intent is read from the shadow rather than followed, so only the target class is
        // checked.
        assertEquals(MyVideoPlayerListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------- 6.7 confessions

    @Test
    public void receivedConfessionsAreAcceptedRefusedAndDeleted() throws Exception {
        for (String phone : new String[]{"18900000701", "18900000702", "18900000703"}) {
            server.createMember(phone, "secret123");
        }
        // Members 702 and 703 each send one confession to 701. Member 701's received page should
        // then hold two confessions and its sent page none.
        for (String[] sent : new String[][]{{"18900000702", "第一眼就喜欢你了"}, {"18900000703", "想和你一起看日落"}}) {
            JsonObject body = new JsonObject();
            body.addProperty("content", sent[1]);
            body.addProperty("targetMemberId", idOf("18900000701"));
            actWithBody(sent[0], "member-server/member/confession/publish", body);
        }
        Activity list = openFromMe(logInToMeTab("18900000701"), R.id.tv_myConfession);
        // As used here, pages.get(0) is the sent page and pages.get(1) the received one.
        List<MyConfessionFragment> pages = pagesOf(list, MyConfessionFragment.class);
        // Nothing sent: the empty page offers to go and confess (back to the recommend tab).
        View sentPage = pages.get(0).getView();
        await(() -> sentPage.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        MyConfessionFragment receivedFragment = pages.get(1);
        RecyclerView received = receivedFragment.getView().findViewById(R.id.recyclerView);
        await(() -> itemShowing(received, "第一眼就喜欢你了") != null && itemShowing(received, "想和你一起看日落") != null);

        // Accepting and refusing both go through a ConfessionAcceptFragment sheet in the received
        // page's child manager, and tv_ok confirms it.
        tap(itemShowing(received, "第一眼就喜欢你了").findViewById(R.id.tv_express_accept));
        tap(dialogView(receivedFragment, "ConfessionAcceptFragment").findViewById(R.id.tv_ok));
        // An accepted item shows express_layout_sucess; a refused one no longer shows its accept
        // button.
        await(() -> itemShowing(received, "第一眼就喜欢你了").findViewById(R.id.express_layout_sucess).getVisibility() == View.VISIBLE);
        tap(itemShowing(received, "想和你一起看日落").findViewById(R.id.tv_express_refuse));
        tap(dialogView(receivedFragment, "ConfessionAcceptFragment").findViewById(R.id.tv_ok));
        await(() -> itemShowing(received, "想和你一起看日落").findViewById(R.id.tv_express_accept).getVisibility() != View.VISIBLE);

        tap(itemShowing(received, "想和你一起看日落").findViewById(R.id.img_delete));
        confirmDialog();
        await(() -> itemShowing(received, "想和你一起看日落") == null);
        // After the refused confession is deleted, the server's query with queryType=0 reports a
        // total of 1, the accepted one.
        JsonObject page = send("18900000701", "POST", "member-server/member/confession/page?queryType=0&pageNum=1&pageSize=10", "").getAsJsonObject("data");
        assertEquals(1, page.get("total").getAsInt());

        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // The sent page's empty button finishes the list and sets isConfession on the application.
        tap(sentPage.findViewById(R.id.tv_empty_btn));
        assertTrue(list.isFinishing());
        assertTrue(MainApplication.getInstance().isConfession);
    }

    // ------------------------------------------------------------- 6.2 avatar

    @Test
    public void avatarUploadedFromTheMeTabIsStoredAndShown() throws Exception {
        // Created without an avatar, so the status line first reads 上传头像.
        Activity main = openMeTab("18900000002", "avatar");
        TextView status = meView(main).findViewById(R.id.tv_head_stutas);
        await(() -> "上传头像".equals(status.getText().toString()));
        // Read permission is granted before the avatar tap; the gallery is then reached through
        // the UploadHeadFragment sheet's tv_gallery button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MeFragment me = fragment(main, MeFragment.class);
        tap(me.getView().findViewById(R.id.img_head));
        tap(dialogFragment(me.getChildFragmentManager(), "UploadHeadFragment").getDialog().findViewById(R.id.tv_gallery));
        LocalMedia picked = pickedImage("avatar.png", Color.BLUE);
        // The picker's result is delivered by calling its static listener directly with the picked
        // image, as the gallery would after a pick.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
        await(() -> "上传成功！".equals(toastText()));
        // The stored key must start with prod/avatar/, and the bytes under it must equal the
        // picked file's.
        String avatar = server.profileOf("18900000002").get("avatar").getAsString();
        assertTrue(avatar.startsWith("prod/avatar/"));
        assertArrayEquals(Files.readAllBytes(new File(picked.getPath()).toPath()), stored(avatar));
        // No reviewer works here: the avatar passes at once, so no "under review" label.
        assertEquals(View.GONE, status.getVisibility());
    }

    // ------------------------------------------------------------- 6.9 album

    @Test
    public void albumShowsUploadsAndDeletesPhotos() throws Exception {
        Activity main = openMeTab("18900000901");
        Activity album = openFromMe(main, R.id.me_albums_layout);
        assertTrue(album instanceof MyAlbumActivity);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // A fresh member's grid already shows one picture, which the server's albums list does not
        // hold. The list goes from 0 entries to 2 after the uploads while the grid shows 3.
        await(() -> grid.getAdapter().getItemCount() == 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(album.findViewById(R.id.img_upload));
        tap(dialogFragment(((AppCompatActivity) album).getSupportFragmentManager(), "UploadHeadFragment")
                .getDialog().findViewById(R.id.tv_gallery));
        LocalMedia red = pickedImage("red.png", Color.RED);
        // Two images come back in one result; both are uploaded and the grid grows from 1 to 3.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(red, pickedImage("green.png", Color.GREEN))));
        await(() -> "上传成功！".equals(toastText()) && grid.getAdapter().getItemCount() == 3);
        List<JsonObject> photos = albums("18900000901");
        assertEquals(2, photos.size());
        // photos.get(0) is the red image, the first one picked.
        assertArrayEquals(Files.readAllBytes(new File(red.getPath()).toPath()),
                stored(photos.get(0).get("imgUrl").getAsString()));

        // The second picture (the first photo) opened in the viewer and deleted.
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_pic));
        DialogFragment viewer = dialogFragment(((AppCompatActivity) album).getSupportFragmentManager(), "ImageShowFragment");
        tap(viewer.getDialog().findViewById(R.id.img_delete));
        confirmDialog();
        // After the delete, the grid drops to 2 and the server album to 1.
        await(() -> "删除成功！".equals(toastText()) && grid.getAdapter().getItemCount() == 2);
        assertEquals(1, albums("18900000901").size());
    }

    @Test
    public void albumKeepsTheAvatarAndOffersUploadBeyond15PhotosOnlyToVips() throws Exception {
        // Both members get 15 photos added straight to the server's album list, with no upload;
        // only 903 is then made VIP.
        for (String phone : new String[]{"18900000902", "18900000903"}) {
            server.createMember(phone, "secret123");
            for (int i = 0; i < 15; i++) {
                JsonObject photo = new JsonObject();
                photo.addProperty("id", phone + "-" + i);
                photo.addProperty("imgUrl", "prod/image/seed" + i + ".png");
                photo.addProperty("imgFlag", 0);
                photo.addProperty("appStatus", "3");
                albums(phone).add(photo);
            }
        }
        setSystem("18900000903", "isVipMember", "1");
        Activity album = openFromMe(logInToMeTab("18900000902"), R.id.me_albums_layout);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        await(() -> grid.getAdapter().getItemCount() == 15);
        // At 15 photos a non-VIP member's upload button is INVISIBLE and the VIP tip is shown; for
        // VIP member 903 below it is the other way round.
        assertEquals(View.INVISIBLE, album.findViewById(R.id.img_upload).getVisibility());
        assertEquals(View.VISIBLE, album.findViewById(R.id.viptip_layout).getVisibility());

        // The avatar (the first picture) can't be deleted.
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_pic));
        DialogFragment viewer = dialogFragment(((AppCompatActivity) album).getSupportFragmentManager(), "ImageShowFragment");
        tap(viewer.getDialog().findViewById(R.id.img_delete));
        // The refusal is only a toast: the server still holds all 15 photos.
        assertEquals("无法删除头像，上传其他头像照片替换当前头像后即可删除", toastText());
        assertEquals(15, albums("18900000902").size());

        Activity vipAlbum = openFromMe(logInToMeTab("18900000903"), R.id.me_albums_layout);
        RecyclerView vipGrid = vipAlbum.findViewById(R.id.recyclerView);
        await(() -> vipGrid.getAdapter().getItemCount() == 15);
        assertEquals(View.VISIBLE, vipAlbum.findViewById(R.id.img_upload).getVisibility());
        assertEquals(View.GONE, vipAlbum.findViewById(R.id.viptip_layout).getVisibility());
    }

    // ------------------------------------------------------------- 6.10 basic information

    @Test
    public void basicInformationIsPickedAndTheNicknameReviewed() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001001"));
        BasicConditionFragment basicFragment = fragment(edit, BasicConditionFragment.class);
        View basic = basicFragment.getView();
        tap(basic.findViewById(R.id.civ_education));
        // Picks 硕士 from the education sheet. The server stores it as code 4, and the row shows the
        // label.
        tapRow(dialogView(basicFragment, "BasicConditionsSetFragment"), R.id.item_layout, "硕士");
        await(() -> "4".equals(server.profileOf("18900001001").get("education").getAsString()));
        assertEquals("硕士", itemValue(basic, R.id.civ_education));
        // Every other field is filled, so the sheet closes after the save.
        assertNull(basicFragment.getChildFragmentManager().findFragmentByTag("BasicConditionsSetFragment"));

        // The nickname goes to review (passed at once here).
        tap(basic.findViewById(R.id.ed_nickname));
        View sheet = dialogView(basicFragment, "BasicConditionsSetFragment");
        ((EditText) sheet.findViewById(R.id.ed_nickname)).setText("晚风轻拂");
        // The typed nickname is saved on confirm, then read back from both the row and the server.
        tap(sheet.findViewById(R.id.tv_confirm));
        await(() -> "晚风轻拂".equals(((TextView) basic.findViewById(R.id.ed_nickname)).getText().toString()));
        assertEquals("晚风轻拂", server.profileOf("18900001001").get("nickName").getAsString());
    }

    @Test
    public void sexAndBirthdayAskForFaceVerificationUntilRealNameLocksThem() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001003"));
        View basic = fragment(edit, BasicConditionFragment.class).getView();
        // Without real-name verification, tapping sex asks for confirmation, after which
        // AuthFaceActivity is started; the start is read from the application's shadow.
        tap(basic.findViewById(R.id.civ_sex));
        confirmDialog();
        assertEquals(AuthFaceActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        server.createMember("18900001004", "secret123");
        // realAuthStatus 2, as in the summary test, marks member 1004 verified; tapping sex or
        // birthday then only shows a toast.
        setSystem("18900001004", "realAuthStatus", "2");
        Activity verified = openEditProfile(logInToMeTab("18900001004"));
        View locked = fragment(verified, BasicConditionFragment.class).getView();
        tap(locked.findViewById(R.id.civ_sex));
        assertEquals("你已完成实名认证,性别无法修改", toastText());
        tap(locked.findViewById(R.id.civ_birthday));
        assertEquals("你已完成实名认证,生日无法修改", toastText());
    }

    // ------------------------------------------------------------- 6.11 mate selection

    @Test
    public void mateSelectionCriteriaAreSaved() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001101"));
        TabLayout tabs = edit.findViewById(R.id.tabLayout);
        // Tab 1 holds the mate-selection page, whose sheet is SelectionConditionsSetFragment.
        tabs.getTabAt(1).select();
        SelectionConditionFragment selectionFragment = fragment(edit, SelectionConditionFragment.class);
        View selection = selectionFragment.getView();
        tap(selection.findViewById(R.id.civ_education));
        tapRow(dialogView(selectionFragment, "SelectionConditionsSetFragment"), R.id.item_layout, "硕士");
        // has is checked before get because mateSelection may lack education until the save lands;
        // get would return null and getAsString would throw.
        await(() -> server.profileOf("18900001101").getAsJsonObject("mateSelection").has("education")
                && "4".equals(server.profileOf("18900001101").getAsJsonObject("mateSelection").get("education").getAsString()));
        await(() -> "硕士".equals(itemValue(selection, R.id.civ_education)));
    }

    // ------------------------------------------------------------- 6.12 inner monologue

    @Test
    public void innerMonologueNeeds20CharactersAndIsSaved() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001201"));
        tap(edit.findViewById(R.id.civ_internal_monologue));
        Activity page = followToNextActivity();
        EditText content = page.findViewById(R.id.ed_content);
        // Five characters is under the 20-character minimum, so saving shows a toast and the page
        // stays open.
        content.setText("我喜欢旅行");
        tap(page.findViewById(R.id.title_text));
        assertEquals("内心独白不能少于20个字", toastText());
        assertFalse(page.isFinishing());
        // The longer text meets the minimum, so the save succeeds, the page finishes and introduce
        // holds the text unchanged.
        String monologue = "我喜欢旅行和读书，周末常去爬山，也喜欢在家做饭，希望遇到一个温柔的人。";
        content.setText(monologue);
        tap(page.findViewById(R.id.title_text));
        await(() -> "保存成功".equals(toastText()) && page.isFinishing());
        assertEquals(monologue, server.profileOf("18900001201").get("introduce").getAsString());
    }

    // ------------------------------------------------------------- 6.13 hobbies

    @Test
    public void hobbiesAreEditedAndSaved() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001301"));
        tap(edit.findViewById(R.id.civ_myhobbies));
        Activity page = followToNextActivity();
        View root = page.getWindow().getDecorView();
        // Opens the 喜欢的一道菜 row, types a value and publishes; the server stores it under
        // favoriteDishes.
        tapRow(root, R.id.item_layout, "喜欢的一道菜");
        ((EditText) page.findViewById(R.id.ed_content)).setText("红烧肉");
        tap(page.findViewById(R.id.tv_bar_publish));
        await(() -> "保存成功".equals(toastText()));
        assertEquals("红烧肉", server.profileOf("18900001301").get("favoriteDishes").getAsString());

        // Reopening the same row and publishing without a change gives 没有任何修改！ and sends nothing
        // that changes the record.
        tapRow(root, R.id.item_layout, "喜欢的一道菜");
        tap(page.findViewById(R.id.tv_bar_publish));
        assertEquals("没有任何修改！", toastText());

        // Up to 8 "things I like", an own one typed in and presets; leaving while editing offers to save.
        tap(page.findViewById(R.id.iv_back_btn));
        tapRow(root, R.id.item_layout, "喜欢做的事");
        // The field for an own entry lives in recyclerViewDo. IME_ACTION_DONE adds the typed
        // entry, and idling the looper lets the list update before the presets are tapped.
        EditText own = (EditText) find(page.findViewById(R.id.recyclerViewDo), view -> view.getId() == R.id.ed_content);
        assertTrue(own.isShown());
        own.setText("周末爬山");
        own.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
        List<MenuBean> presets = MenuConfig.getLikeDos();
        // Nine presets are tapped while one own entry already counts against the limit of 8. Only
        // 7 fit, so the last two taps add nothing and the counter reads 还可以添加0个.
        for (int i = 0; i < 9; i++) {
            String name = presets.get(i).name;
            View tag = find(page.findViewById(R.id.recyclerViewDef), view -> view.getId() == R.id.item_tv_title
                    && name.equals(((TextView) view).getText().toString()));
            tap(tag);
        }
        assertEquals("还可以添加0个", text(page, R.id.tv_tag_num));
        tap(page.findViewById(R.id.iv_back_btn));
        // Backing out while editing asks to save. Confirming stores likeDoing joined by "，", with
        // the own entry first and the first preset second: 8 entries in all.
        confirmDialog();
        await(() -> "保存成功".equals(toastText()) && server.profileOf("18900001301").has("likeDoing"));
        String[] saved = server.profileOf("18900001301").get("likeDoing").getAsString().split("，");
        assertEquals(8, saved.length);
        assertEquals("周末爬山", saved[0]);
        assertEquals(presets.get(0).name, saved[1]);
    }

    // ------------------------------------------------------------- 6.14 cover video

    @Test
    public void coverVideoIsUploadedPlayedAndDeleted() throws Exception {
        Activity edit = openEditProfile(openMeTab("18900001401"));
        tap(edit.findViewById(R.id.civ_cover_video));
        Activity page = followToNextActivity();
        // With no cover video the page shows its empty layout; upload starts an activity for a
        // result, and its intent is kept to answer it.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());
        tap(page.findViewById(R.id.btn_upload));
        Intent record = shadowOf(page).getNextStartedActivityForResult().intent;
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // A small file written to the cache dir is returned as the recorded clip.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The reply carries result_type 4002 and output_path; the clip at that path is uploaded.
        shadowOf(page).receiveResult(record, Activity.RESULT_OK,
                new Intent().putExtra("result_type", 4002).putExtra("output_path", clip.getPath()));
        await(() -> "封面视频已更新".equals(toastText()));
        String video = server.profileOf("18900001401").get("coverVideo").getAsString();
        // The stored object under the server's coverVideo key holds exactly the clip's bytes, and
        // the video layout replaces the empty one.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), stored(video));
        assertEquals(View.VISIBLE, page.findViewById(R.id.video_layout).getVisibility());

        tap(page.findViewById(R.id.img_play));
        // Play starts a screen with the stored key as videoPath.
        assertEquals(video, shadowOf(page).getNextStartedActivity().getStringExtra("videoPath"));

        tap(page.findViewById(R.id.btn_delete));
        confirmDialog();
        await(() -> "已删除".equals(toastText()));
        // After deleting, coverVideo is gone from the profile and the empty layout is back.
        assertFalse(server.profileOf("18900001401").has("coverVideo"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_layout).getVisibility());

        // The store refuses the next upload: the page says so.
        tap(page.findViewById(R.id.btn_upload));
        record = shadowOf(page).getNextStartedActivityForResult().intent;
        // The store URL property points uploads at a path where they fail; it is cleared in
        // finally, so a failed wait cannot leave it set for later tests.
        System.setProperty(OssService.STORE_URL_PROPERTY, server.baseUrl() + "missing/");
        try {
            shadowOf(page).receiveResult(record, Activity.RESULT_OK,
                    new Intent().putExtra("result_type", 4002).putExtra("output_path", clip.getPath()));
            await(() -> "上传失败！".equals(toastText()));
        } finally {
            System.clearProperty(OssService.STORE_URL_PROPERTY);
        }
        // The failed upload leaves no coverVideo on the profile.
        assertFalse(server.profileOf("18900001401").has("coverVideo"));
    }

    // ------------------------------------------------------------- 6.15 relationship status

    @Test
    public void relationshipStatusIsDeclaredAndRestored() throws Exception {
        Activity main = openMeTab("18900001501");
        Activity screen = openFromMe(main, R.id.civ_marriage_status);
        assertTrue(screen instanceof MarriageStatusActivity);
        // A new member starts single. Each btn_next tap with confirmation flips the status, first
        // to 恋爱中 with deSingleStatus 1, then back to 0.
        await(() -> "当前感情状态：单身".equals(text(screen, R.id.tv_stutas)));
        tap(screen.findViewById(R.id.btn_next));
        confirmDialog();
        await(() -> "当前感情状态：恋爱中".equals(text(screen, R.id.tv_stutas)));
        assertEquals("修改成功！", toastText());
        assertEquals("1", server.profileOf("18900001501").get("deSingleStatus").getAsString());

        tap(screen.findViewById(R.id.btn_next));
        confirmDialog();
        await(() -> "当前感情状态：单身".equals(text(screen, R.id.tv_stutas)));
        assertEquals("0", server.profileOf("18900001501").get("deSingleStatus").getAsString());

        // Leaving single again the same day: refused on the screen, nothing sent.
        tap(screen.findViewById(R.id.btn_next));
        // The third change on the same day is refused by the screen itself: the toast shows and
        // deSingleStatus stays 0.
        assertEquals("一天只能修改一次", toastText());
        assertEquals("0", server.profileOf("18900001501").get("deSingleStatus").getAsString());
    }

    // ------------------------------------------------------------- 6.16 WeChat official account

    @Test
    public void officialAccountAsksForStorageThenSavesTheCodeAndOpensWechat() throws Exception {
        Activity main = openMeTab("18900001601");
        Activity screen = openFromMe(main, R.id.civ_public);
        assertTrue(screen instanceof WeChatAccountActivity);
        // The first tap, after confirmation, asks for write storage permission. Answering denied
        // through onRequestPermissionsResult gives 请开启存储权限.
        tap(screen.findViewById(R.id.btn_get));
        confirmDialog();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        screen.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        await(() -> "请开启存储权限".equals(toastText()));

        // With the permission granted and a launcher activity registered for the package in
        // launcher, the second tap shows WeChatAccountTipFragment instead of asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, wechat);
        tap(screen.findViewById(R.id.btn_get));
        DialogFragment tip = dialogFragment(((AppCompatActivity) screen).getSupportFragmentManager(), "WeChatAccountTipFragment");
        tap(tip.getDialog().findViewById(R.id.btn_saveCode));
        // Saving the code shows 已保存到相册. btn_toWechat then starts an activity in the package
        // registered above.
        assertEquals("已保存到相册", toastText());
        tap(tip.getDialog().findViewById(R.id.btn_toWechat));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", started.getComponent().getPackageName());
    }

    // ------------------------------------------------------------- 6.17 safety centre

    @Test
    public void safetyCentreOpensItsNotice() throws Exception {
        Activity main = openMeTab("18900001701");
        Activity page = openFromMe(main, R.id.civ_safety_center);
        // The safety centre opens in H5Activity, and its window must contain a TextView reading
        // exactly 安全中心公告.
        assertTrue(page instanceof H5Activity);
        assertNotNull(find(page.getWindow().getDecorView(), view -> view instanceof TextView
                && "安全中心公告".equals(((TextView) view).getText().toString())));
    }
}
