/*
 * Runs the video tab's member journeys under Robolectric against one backend replacement, which
 * AppTestSupport.setUp hands over before each test. Other members act through callAs requests to
 * member-server endpoints, while the logged-in viewer acts only by tapping the app's views. Every
 * test seeds videos, follows or pushes through the backend, logs in, and then opens a feed,
 * player, comment sheet or menu. The feed helpers build on each other: feed opens a tab and waits
 * for the wanted ids, positions finds them, open and showVideo swipe, and playing waits for
 * playback. Each test checks both what the screen shows and what the backend reports back through
 * video(...).
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.callAs;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.fragment.CommentFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.server.Records;
import com.obdario.yezai.ui.dynamic.activity.MyDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.me.activity.CreatReportActivity;
import com.obdario.yezai.ui.me.activity.ReportActivity;
import com.obdario.yezai.ui.video.activity.MyVideoPlayerListActivity;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.ui.video.adapter.VideoPlayerAdapter;
import com.obdario.yezai.ui.video.fragment.VideoFragment;
import com.obdario.yezai.weight.aliplayer.AliyunRenderView;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Area 7: the video tab's feeds, likes, follows, pushes, comments, my videos, publishing and reports. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * Static, so it outlives the new instance JUnit makes for each test: the keys stay distinct
     * for the whole run, e.g. the first publish gives prod/video/test-1.mp4 and the next gives
     * test-2.
     */
    private static int published;
    /**
     * Replaced in setUp before every test; idOf, publishVideo and the assertions read members and
     * videos through it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    // ---------------------------------------------------------------- the backend, as other members use it

    private String idOf(String phone) {
        // The app's UserData id is compared with this in loginToMain. Gson's get returns null when
        // the profile has no memberId, so a missing field surfaces here as a NullPointerException.
        return server.profileOf(phone).get("memberId").getAsString();
    }

    /** The member publishes a video (through dynamic/publish, as PublishDynamicActivity does); returns its id. */
    private String publishVideo(String phone, String text) throws Exception {
        // The key is the only handle publish leaves, because the id is then looked up by vurl with
        // it. That is why the counter makes it differ on each publish.
        String key = "prod/video/test-" + (++published) + ".mp4";
        callAs(phone, "POST", "member-server/member/dynamic/publish",
                "{\"pubType\":\"1\",\"pubImg\":\"" + key + "\",\"pubText\":\"" + text + "\"}");
        // Lookup is by the publisher's own view of the video, so the id comes back right after
        // publishing.
        return video(phone, "vurl=" + key).get("id").getAsString();
    }

    /** The VideoBean as this member sees it (query id=... or vurl=...). */
    private JsonObject video(String phone, String query) throws Exception {
        // The query is passed through verbatim, so callers pick "id=" or "vurl=". Only the
        // response's data object is returned, and it is null when the call carries none.
        return callAs(phone, "GET", "member-server/member/video/info?" + query, null).getAsJsonObject("data");
    }

    // ---------------------------------------------------------------- the app

    /** Logs in on the login screen and returns the main screen. */
    private Activity loginToMain(String phone) throws Exception {
        Activity main = AppTestSupport.logInToMain(phone);
        // Login finishing on screen is not enough: this waits until the app has stored the same
        // member id the backend holds, so later requests made by the app act as this member.
        await(() -> idOf(phone).equals(UserData.getUserID()));
        return main;
    }

    /**
     * The video tab's feed (0 热门, 1 关注, 2 推荐), opened as the member does, once it shows these
     * videos (the backend is shared by the whole run: the feeds also hold other tests' videos).
     */
    private static RecyclerView feed(Activity main, int tab, String... ids) {
        // Switches the main screen to the video tab, so that the VideoFragment is added before the
        // search below.
        tap(main.findViewById(R.id.layout_video));
        VideoFragment videos = null;
        // Keeps the last VideoFragment found. If none is added, videos stays null and the next
        // step throws.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoFragment) {
                videos = (VideoFragment) fragment;
            }
        }
        ((TabLayout) videos.getView().findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Takes the tab's page from the pager's own adapter, by the same index that was just
        // selected.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) videos.getView().findViewById(R.id.viewPager)).getAdapter()).getItem(tab);
        await(() -> page.getView() != null);
        RecyclerView feed = page.getView().findViewById(R.id.player_recyclerview);
        // Waits for two things: the first row bound, and every requested id present in the
        // adapter's data. positions returns null while any id is missing. With no ids it returns
        // an empty list, so only the first row is awaited.
        await(() -> feed.findViewHolderForAdapterPosition(0) != null && positions(feed, ids) != null);
        return feed;
    }

    /** Where the feed shows these videos, or null while one is missing. */
    private static List<Integer> positions(RecyclerView feed, String... ids) {
        // Each id is searched through the whole list. The loop never breaks, so a later duplicate
        // wins. For example, shown [a, b, c] and ids (c, a) give [2, 0], while an id not shown
        // gives null for the whole call.
        List<Integer> positions = new ArrayList<>();
        List<VideoBean> shown = shown(feed);
        for (String id : ids) {
            int position = -1;
            for (int i = 0; i < shown.size(); i++) {
                position = id.equals(shown.get(i).getId()) ? i : position;
            }
            if (position < 0) {
                return null;
            }
            positions.add(position);
        }
        return positions;
    }

    /** Swipes the feed to this video (unless it is the first, playing already); returns its row. */
    private static View open(RecyclerView feed, String id) {
        // Expects the id to be shown already, because positions would return null and get(0) would
        // throw. Row 0 is only awaited, not scrolled to, since the feed plays it on opening.
        int position = positions(feed, id).get(0);
        return position == 0 ? playing(feed, 0) : showVideo(feed, position);
    }

    private static List<VideoBean> shown(RecyclerView feed) {
        // The adapter's own data list, read as the feed's order of videos.
        return ((VideoPlayerAdapter) feed.getAdapter()).getDatas();
    }

    /** Swipes the feed to this video and waits until it is the one playing. */
    private static View showVideo(RecyclerView feed, int position) {
        // Both conditions are awaited: the adapter's current position reaching the target, and the
        // scroll coming to rest. Only then does the row's playback get checked.
        feed.smoothScrollToPosition(position);
        VideoPlayerAdapter adapter = (VideoPlayerAdapter) feed.getAdapter();
        await(() -> adapter.getCurrPosition() == position && feed.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        return playing(feed, position);
    }

    /** The row at position once the list player plays in it (the stand-in has loaded the clip). */
    private static View playing(RecyclerView feed, int position) {
        // A row counts as playing when its view tree holds an AliyunRenderView and its
        // progress_layout is GONE. The holder is null while the row is not laid out, so that case
        // keeps waiting.
        await(() -> {
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
            View row = holder == null ? null : holder.itemView;
            return row != null && AppTestSupport.find(row, view -> view instanceof AliyunRenderView) != null
                    && row.findViewById(R.id.progress_layout).getVisibility() == View.GONE;
        });
        // Looked up again after the wait, because the holder captured inside the lambda is not
        // kept.
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends DialogFragment> T dialog(Fragment host, Class<T> type) {
        // Searches only the host's child fragments and returns the first one of the type. With
        // DialogFragment.class, any dialog fragment matches. Returns null when none is added.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static Fragment feedPage(RecyclerView feed) {
        // Walks two levels, from the activity's fragments to their children, and matches the page
        // whose view holds this very RecyclerView (identity, not equality). Dialogs such as the
        // comment sheet are added to that page.
        for (Fragment fragment : ((FragmentActivity) feed.getContext()).getSupportFragmentManager().getFragments()) {
            // The isAdded check skips fragments whose child fragment manager cannot be asked yet,
            // since it throws for a fragment that is not attached.
            for (Fragment child : fragment.isAdded() ? fragment.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (child.getView() != null && child.getView().findViewById(R.id.player_recyclerview) == feed) {
                    return child;
                }
            }
        }
        // No page at either level holds this feed.
        return null;
    }

    // ---------------------------------------------------------------- 7.1

    @Test
    public void watchTheHotFollowingAndRecommendedFeeds() throws Exception {
        String viewer = "13000000021", followed = "13000000022", other = "13000000023";
        for (String phone : new String[]{viewer, followed, other}) {
            server.createMember(phone, "secret123");
        }
        // The followed member publishes two videos and the third member publishes one. Only the
        // third member's video is pushed below, so it alone belongs in the recommended feed.
        String first = publishVideo(followed, "周末去爬山");
        String second = publishVideo(followed, "学做一道菜");
        String pushed = publishVideo(other, "海边的日落");
        // The viewer follows the author of the first two videos, which fills the following feed.
        callAs(viewer, "POST", "member-server/member/follow/follow?followMemberId=" + idOf(followed) + "&opFlag=0", null);
        // The followed member pushes another member's video. Pushing, not authorship, is what the
        // recommended check below relies on.
        callAs(followed, "POST", "member-server/member/video/recomm?objId=" + pushed + "&opFlag=0", null);
        Activity main = loginToMain(viewer);

        // Hot: every video and the helper's guide; each video swiped to is counted once; the last one says so.
        RecyclerView hot = feed(main, 0, first, second, pushed);
        List<VideoBean> shown = shown(hot);
        // Among the first four entries, one belongs to member 10000.
        assertTrue(shown.stream().limit(4).anyMatch(bean -> "10000".equals(bean.getMemberId())));
        playing(hot, 0);
        // Swipes to every later row in order, so that each video is shown once after row 0, which
        // is already playing.
        for (int position = 1; position < shown.size(); position++) {
            showVideo(hot, position);
        }
        assertEquals("已经是最后一个视频了", AppTestSupport.toastText());
        List<Integer> positions = positions(hot, first, second, pushed);
        // The row a video sat at decides its expected browseNum. Row 0, playing on opening,
        // expects 0, and every row swiped to expects 1. If pushed opened at row 0, it expects 0
        // while first and second expect 1.
        for (int i = 0; i < 3; i++) {
            assertEquals(positions.get(i) == 0 ? 0 : 1, video(viewer, "id=" + List.of(first, second, pushed).get(i)).get("browseNum").getAsInt());
        }

        RecyclerView following = feed(main, 1, first, second);
        // Exactly the two followed videos, with second at row 0 and first at row 1, so the later
        // publish comes first.
        assertEquals(List.of(1, 0), positions(following, first, second));
        assertEquals(2, shown(following).size());
        RecyclerView recommended = feed(main, 2, pushed);
        // The followed member's own video is absent, because that member only pushed another
        // member's video.
        assertTrue(positions(recommended, first) == null);
        assertEquals("海边的日落", text(open(recommended, pushed), R.id.tv_video_infor));
    }

    // ---------------------------------------------------------------- 7.2

    @Test
    public void likeFollowAndPushAVideoInTheFeedAndInThePlayer() throws Exception {
        String viewer = "13000000024", author = "13000000025", pusher = "13000000026";
        for (String phone : new String[]{viewer, author, pusher}) {
            server.createMember(phone, "secret123");
        }
        String id = publishVideo(author, "第一次拍视频");
        // One push by another member, so the counter starts at 1 before the viewer pushes.
        callAs(pusher, "POST", "member-server/member/video/recomm?objId=" + id + "&opFlag=0", null);
        Activity main = loginToMain(viewer);
        View row = open(feed(main, 2, id), id);
        tap(row.findViewById(R.id.img_like));
        // The like count goes from 0 to 1 on screen.
        await(() -> "1".equals(text(row, R.id.tv_likeNum)));
        tap(row.findViewById(R.id.img_follow));
        tap(row.findViewById(R.id.img_push));
        // The viewer's push raises the count from 1 to 2.
        await(() -> "2".equals(text(row, R.id.tv_pushNum)));
        JsonObject seen = video(viewer, "id=" + id);
        // On the backend, "0" marks the like, follow and push as done for this viewer. The undo
        // below turns isRecomm to "1".
        assertEquals("0", seen.get("isLike").getAsString());
        assertEquals("0", seen.get("isFollow").getAsString());
        assertEquals("0", seen.get("isRecomm").getAsString());
        assertEquals(2, seen.get("recommNum").getAsInt());

        // The single-video player (from a like or a comment) undoes them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("videoId", id)
                .putExtra("memberId", idOf(author));
        // Opens the single-video player directly, by video id and author member id. It loads the
        // same state the feed changed.
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // Waits for the player to load the backend's count of 2 before tapping, so the taps act on
        // loaded state.
        await(() -> "2".equals(text(player.getWindow().getDecorView(), R.id.tv_pushNum)));
        tap(player.findViewById(R.id.img_like));
        await(() -> "已取消".equals(AppTestSupport.toastText()));
        tap(player.findViewById(R.id.img_push));
        // A second push by the same viewer withdraws it: the count goes from 2 to 1.
        await(() -> "1".equals(text(player.getWindow().getDecorView(), R.id.tv_pushNum)));
        seen = video(viewer, "id=" + id);
        assertEquals(0, seen.get("likeNum").getAsInt());
        assertEquals("1", seen.get("isRecomm").getAsString());
    }

    // ---------------------------------------------------------------- 7.3

    /** The recommended feed's video and its comment sheet, opened by the member. */
    private CommentFragment openComments(String viewer, String author) throws Exception {
        // Publishes a fresh video, so the sheet starts with no comments.
        return openComments(viewer, author, publishVideo(author, "一起来聊聊"));
    }

    private CommentFragment openComments(String viewer, String author, String id) throws Exception {
        // The author pushes their own video so it appears in the viewer's recommended feed, where
        // the sheet is opened.
        callAs(author, "POST", "member-server/member/video/recomm?objId=" + id + "&opFlag=0", null);
        Activity main = loginToMain(viewer);
        RecyclerView feed = feed(main, 2, id);
        View row = open(feed, id);
        tap(row.findViewById(R.id.tv_commentNum));
        // The sheet is a child of the feed's page, not of the activity, which is why feedPage
        // comes first.
        CommentFragment sheet = dialog(feedPage(feed), CommentFragment.class);
        await(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        return sheet;
    }

    private static void send(CommentFragment sheet, String text) {
        // The sheet must be showing, because getDialog is null otherwise.
        View root = sheet.getDialog().getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.ed_msg)).setText(text);
        tap(root.findViewById(R.id.btn_send));
    }

    @Test
    public void commentOnAVideoAndDeleteMyComment() throws Exception {
        String viewer = "13000000027", author = "13000000028";
        server.createMember(viewer, "secret123");
        server.createMember(author, "secret123");
        CommentFragment sheet = openComments(viewer, author);
        // Read from the adapter's current video rather than passed in, because the one-argument
        // openComments keeps the id to itself.
        String id = shownVideoId(sheet);
        // Not VIP: the first of the free trials lets it through.
        send(sheet, "拍得真好，在哪里拍的呀");
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Waits for the row to be bound too, because the next step taps inside it.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, video(viewer, "id=" + id).get("commentNum").getAsInt());

        // Tapping the viewer's own comment asks whether to delete it.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content));
        assertEquals("确定要删除这条评论吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        // Once confirmed, the list and the backend's commentNum both fall back to 0.
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, video(viewer, "id=" + id).get("commentNum").getAsInt());
    }

    @Test
    public void aCommentAfterAReplyToAReplyGoesOnTheVideo() throws Exception {
        String viewer = "13000000045", author = "13000000046";
        server.createMember(viewer, "secret123");
        server.createMember(author, "secret123");
        String id = publishVideo(author, "一起来聊聊");
        // Seeds a top-level comment by the author, so the sheet opens with one comment that
        // already has replies.
        callAs(author, "POST", "member-server/member/comment/pub", "{\"objId\":\"" + id + "\",\"objType\":\"1\",\"pubContent\":\"欢迎留言\"}");
        // The comment's id is read from the first record of the comment page, because the
        // publishing call's result is not used.
        String first = callAs(author, "POST", "member-server/member/comment/page?cType=1&objId=" + id, null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString();
        // A reply to that comment, addressed by pid only.
        callAs(author, "POST", "member-server/member/comment/pub", "{\"pid\":\"" + first + "\",\"pubContent\":\"拍摄地在西湖\"}");
        CommentFragment sheet = openComments(viewer, author, id);
        RecyclerView list = sheet.getDialog().getWindow().getDecorView().findViewById(R.id.recyclerView);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Expands the first comment's replies so that a reply can be tapped.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_more));
        await(() -> find(list, v -> v.getId() == R.id.tv_reply_content && v.isShown()) != null);
        // Taps the row holding the reply text, which picks that reply as the target of the next
        // send.
        tap((View) find(list, v -> v.getId() == R.id.tv_reply_content).getParent());
        send(sheet, "原来如此");
        await(() -> find(list, v -> v instanceof TextView && "原来如此".equals(((TextView) v).getText().toString())) != null);
        // After the reply to a reply, this send goes on the video, so the list grows to two
        // top-level comments.
        send(sheet, "视频很好看");
        await(() -> list.getAdapter().getItemCount() == 2);
        // The four are the welcome, the author's reply, the reply to it, and the new top-level
        // comment.
        assertEquals(4, video(viewer, "id=" + id).get("commentNum").getAsInt());

        // A reply picked, then its comment's replies folded and loaded again: the reply shows under it.
        View welcome = list.findViewHolderForAdapterPosition(1).itemView;
        tap(welcome.findViewById(R.id.tv_content));
        tap(welcome.findViewById(R.id.tv_more));
        // Fetched again instead of reusing welcome, because folding can rebind the row.
        tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more));
        await(() -> find(list, v -> v.getId() == R.id.tv_reply_content && v.isShown()) != null);
        send(sheet, "我也想去");
        await(() -> find(list, v -> v instanceof TextView && "我也想去".equals(((TextView) v).getText().toString())) != null);
        // Still two top-level comments, so the last send went under the welcome and not onto the
        // video.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    private static String shownVideoId(CommentFragment sheet) {
        // The sheet's parent fragment is the feed page, and its adapter knows the video now
        // showing.
        return ((VideoPlayerAdapter) ((RecyclerView) sheet.getParentFragment().getView()
                .findViewById(R.id.player_recyclerview)).getAdapter()).getVideoBean().getId();
    }

    @Test
    public void commentsWithContactsAreRefusedAndAfterTheTrialsPaymentIsAsked() throws Exception {
        String viewer = "13000000029", author = "13000000041";
        server.createMember(viewer, "secret123");
        server.createMember(author, "secret123");
        CommentFragment sheet = openComments(viewer, author);
        String id = shownVideoId(sheet);
        // A message containing a phone number is refused with a toast, and nothing is posted.
        send(sheet, "加我微信 13812345678");
        assertEquals("您发送的文字存在违规内容,请修改后再试！", AppTestSupport.toastText());
        // Three calls made only for their effect, with results ignored, so that the next send
        // finds the trials used up.
        UserData.isTryOn();
        UserData.isTryOn();
        UserData.isTryOn();
        Application app = RuntimeEnvironment.getApplication();
        send(sheet, "好看");
        // The refused send opens WXPayEntryActivity, and the backend count stays 0.
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, video(viewer, "id=" + id).get("commentNum").getAsInt());
        // A VIP member comments without a trial.
        Records.setVip(server, viewer, "2099-12-31 23:59:59");
        UserData.setVip(true);
        send(sheet, "好看");
        RecyclerView list = sheet.getDialog().getWindow().getDecorView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, video(viewer, "id=" + id).get("commentNum").getAsInt());
    }

    // ---------------------------------------------------------------- 7.4

    @Test
    public void myVideosPlayInTheListPlayerAndOneIsDeleted() throws Exception {
        String me = "13000000042", other = "13000000043";
        server.createMember(me, "secret123");
        server.createMember(other, "secret123");
        String older = publishVideo(me, "旧视频");
        String newer = publishVideo(me, "新视频");
        loginToMain(me);
        FragmentActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        ViewPager pager = mine.findViewById(R.id.viewPager);
        // Page 1 of the pager holds the member's videos.
        pager.setCurrentItem(1);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // The count of 2 confirms both publishes are loaded before the grid is tapped.
        await(() -> page.getView() != null && "2".equals(text(page.getView(), R.id.tv_video_num)));
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        await(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // The second grid cell is the older video. Its row in the list player is also row 1, so
        // grid and list keep the same order.
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Activity player = followToNextActivity();
        assertTrue(player instanceof MyVideoPlayerListActivity);
        RecyclerView list = player.findViewById(R.id.player_recyclerview);
        View row = playing(list, 1);
        assertEquals("旧视频", text(row, R.id.tv_video_infor));

        // Another member cannot delete it.
        assertEquals("只能删除自己的视频", callAs(other, "POST", "member-server/member/video/del",
                "{\"id\":\"" + older + "\"}").get("msg").getAsString());
        tap(row.findViewById(R.id.img_menu));
        DialogFragment menu = null;
        // Keeps the last DialogFragment in the activity's manager, which is taken to be the menu
        // just opened.
        for (Fragment fragment : ((FragmentActivity) player).getSupportFragmentManager().getFragments()) {
            menu = fragment instanceof DialogFragment ? (DialogFragment) fragment : menu;
        }
        tap(menu.getDialog().findViewById(R.id.tv_delete));
        assertEquals("是否确认删除该视频?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        // The list drops to one row, and the backend's page keeps only the newer video.
        await(() -> list.getAdapter().getItemCount() == 1);
        JsonObject left = callAs(me, "POST", "member-server/member/video/page?pageNum=1&pageSize=20", null).getAsJsonObject("data");
        assertEquals(1, left.getAsJsonArray("records").size());
        assertEquals(newer, left.getAsJsonArray("records").get(0).getAsJsonObject().get("id").getAsString());
        // The page's counter updates from 2 to 1 without the page being reopened.
        await(() -> "1".equals(text(page.getView(), R.id.tv_video_num)));
    }

    // ---------------------------------------------------------------- 7.5

    /** Answers the video picker as SnapMediaActivity does when a clip is chosen. */
    private static Intent picked(File clip) {
        // Carries the result extras the tab's add button reads: a crop result, the clip's path and
        // a duration.
        return new Intent().putExtra("result_type", SnapMediaActivity.RESULT_TYPE_CROP)
                .putExtra("crop_path", clip.getPath()).putExtra("duration", 8000L);
    }

    @Test
    public void pickAVideoFromTheTabsAddButtonAndPublishIt() throws Exception {
        String me = "13000000044";
        server.createMember(me, "secret123");
        Activity main = loginToMain(me);
        // Granted before tapping, so the add button goes straight to the picker without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(main.findViewById(R.id.layout_video));
        // The add button shows only on the video tab, which is why the tab is tapped first.
        tap(main.findViewById(R.id.layout_add_video));
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(SnapMediaActivity.class.getName(), pick.getComponent().getClassName());
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        // Delivers the pick as an OK result to the main screen, which then starts the publish
        // screen.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked(clip));
        Activity publish = followToNextActivity();
        assertTrue(publish instanceof PublishDynamicActivity);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("今天的晚霞");
        // The publish button's tap target is its inner item_layout.
        tap(publish.findViewById(R.id.tv_bar_publish).findViewById(R.id.item_layout));
        await(publish::isFinishing);
        JsonObject mine = callAs(me, "POST", "member-server/member/video/page?pageNum=1&pageSize=20", null).getAsJsonObject("data");
        // The member has only this video, so record 0 is the one just published.
        JsonObject video = mine.getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("今天的晚霞", video.get("pubContent").getAsString());
        // Reads the stored file back from the server's oss path by pubVideoUrl, proving the clip's
        // bytes were uploaded and not just its name.
        byte[] uploaded = new URL(server.baseUrl() + "oss/" + video.get("pubVideoUrl").getAsString()).openStream().readAllBytes();
        assertEquals("a short clip", new String(uploaded, StandardCharsets.UTF_8));
    }

    @Test
    public void myVideosPublishButtonAsksForThePermissionsThenPicks() throws Exception {
        String me = "13000000045";
        server.createMember(me, "secret123");
        loginToMain(me);
        FragmentActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        ViewPager pager = mine.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        await(() -> page.getView() != null);
        // No permissions have been granted, so the tap asks for them instead of opening the
        // picker.
        tap(page.getView().findViewById(R.id.img_public));
        // Not granted yet: the system asks; the answer opens the picker.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(mine).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(mine).getLastRequestedPermission().requestCode;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Answers the same request code with four zeros, PackageManager.PERMISSION_GRANTED, one
        // for each permission asked.
        mine.onRequestPermissionsResult(code, shadowOf(mine).getLastRequestedPermission().requestedPermissions, new int[]{0, 0, 0, 0});
        Intent pick = shadowOf(mine).getNextStartedActivity();
        assertEquals(SnapMediaActivity.class.getName(), pick.getComponent().getClassName());
        // Nothing chosen: the picker's cancel is told.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_CANCELED, new Intent().putExtra("result_type", 0));
        await(() -> "已取消录制".equals(AppTestSupport.toastText()));
    }

    // ---------------------------------------------------------------- 7.6

    @Test
    public void reportAVideoFromItsMenu() throws Exception {
        String viewer = "13000000046", author = "13000000047";
        server.createMember(viewer, "secret123");
        server.createMember(author, "secret123");
        String id = publishVideo(author, "看看这个");
        // Pushed by its author so it shows in the recommended feed.
        callAs(author, "POST", "member-server/member/video/recomm?objId=" + id + "&opFlag=0", null);
        Activity main = loginToMain(viewer);
        RecyclerView feed = feed(main, 2, id);
        tap(open(feed, id).findViewById(R.id.img_menu));
        // The first DialogFragment under the feed page is the menu just opened from the row.
        DialogFragment menu = dialog(feedPage(feed), DialogFragment.class);
        // On another member's video, the tv_delete view is labelled for reporting instead.
        assertEquals("举报", text(menu.getDialog().getWindow().getDecorView(), R.id.tv_delete));
        tap(menu.getDialog().findViewById(R.id.tv_delete));
        Activity report = followToNextActivity();
        assertTrue(report instanceof ReportActivity);
        // The report targets the author's member id, not the video id.
        assertEquals(idOf(author), report.getIntent().getStringExtra("reportId"));
        RecyclerView types = report.findViewById(R.id.recyclerView);
        await(() -> types.findViewHolderForAdapterPosition(0) != null);
        tap(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.civ_view));
        Activity details = followToNextActivity();
        assertTrue(details instanceof CreatReportActivity);
        // The chosen report type's screen still carries the author's member id.
        assertEquals(idOf(author), details.getIntent().getStringExtra("reportId"));
    }
}
