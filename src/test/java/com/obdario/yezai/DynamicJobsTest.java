/*
 * Drives the app's dynamic tab and the screens it opens under Robolectric. Each test seeds
 * members, posts, likes and locations through the server's HTTP API, logs one member into the app,
 * taps through real activities and dialogs, and then checks both what is shown and what the server
 * stored. The helpers at the bottom split the work: member, api, publish, posts and dynamic talk
 * to the server; openDynamicTab, dynamicTab and feed reach the tab's pager; shownText, row,
 * tapText and sheet find and press views. Robolectric records started activities instead of
 * launching them, so tests either read the next started intent or build the target activity from
 * it and hand its result back with receiveResult. Besides server, the snap field is the one piece
 * of state a helper leaves for a test body to read.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.pickedImage;
import static com.obdario.yezai.AppTestSupport.controllerOf;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static com.obdario.yezai.AppTestSupport.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.activity.ArticleInforActivity;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.server.Records;
import com.obdario.yezai.ui.dynamic.activity.EmotionalPostActivity;
import com.obdario.yezai.ui.dynamic.activity.RealNameAreaActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.TopicListsActivity;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.me.activity.MarriageStatusActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.dynamic.activity.ConfessionListsActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicDetailActivity;
import com.obdario.yezai.ui.dynamic.activity.DynamicImageActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.NearMemberActivity;
import com.obdario.yezai.ui.chat.activity.ChatActivity;
import com.obdario.yezai.ui.dynamic.activity.PublishDynamicActivity;
import com.obdario.yezai.ui.dynamic.activity.SigninActivity;
import com.obdario.yezai.ui.dynamic.fragment.DynamicFragment;
import com.obdario.yezai.ui.video.activity.SnapMediaActivity;
import com.obdario.yezai.ui.video.activity.VideoPlayerActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;
import com.obdario.yezai.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Jobs 3.1-3.19: the dynamic tab and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the feeds lay out more than their headers.
@Config(qualifiers = "w400dp-h2400dp")
public class DynamicJobsTest {
    /**
     * Assigned before every test; helpers use it to create members, read profiles by phone and
     * build download URLs under baseUrl() + "oss/".
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    @Test
    public void hotFeedShowsPostsTopicsAndTheHelper() throws Exception {
        member("13200310001", "0");
        member("13200310002", "1");
        // Member 2 publishes into topic 2 through the API, so the feed has exactly one author in
        // that topic when the viewer opens it.
        api("13200310002", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"周末去爬山\",\"pubType\":\"7\",\"topicId\":\"2\"}");
        Activity main = openDynamicTab("13200310001");
        await(() -> shownText(feed(main, 0), "周末去爬山") != null);
        View topic = shownText(feed(main, 0), "#周末去哪儿");
        // The join counter is a sibling of the topic title inside the same card, so the lookup
        // climbs one level from the title view; one author in the topic gives a count of 1.
        assertEquals("1人参与", ((TextView) ((View) topic.getParent()).findViewById(R.id.tv_joinNum)).getText().toString());
        assertTrue(shownText(feed(main, 0), "动态小助手") != null);
    }

    @Test
    public void nearbyFeedSendsThePositionAndShowsPostsWithinTheRadius() throws Exception {
        member("13200310011", "0");
        member("13200310012", "1");
        member("13200310013", "1");
        api("13200310012", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"楼下新开的咖啡店\",\"pubType\":\"7\",\"lat\":39.91,\"lng\":116.40,\"pubAddr\":\"东城区\"}");
        api("13200310013", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"上海的晚霞\",\"pubType\":\"7\",\"lat\":31.23,\"lng\":121.47}");
        Activity main = openDynamicTab("13200310011");
        tapText(dynamicTab(main), "附近");
        answerPermissions(main, true);
        // The GPS fix is injected only after the permission answer, once the nearby feed is ready
        // to ask for a position.
        locateAt(main, 39.90, 116.39);
        await(() -> shownText(feed(main, 1), "楼下新开的咖啡店") != null);
        // The viewer's own position reaches the server on the way: the profile's lat must equal
        // the injected 39.90 within 1e-9. The first post sits about 0.01 degrees away in each
        // direction, roughly a kilometre, while the Shanghai post is about eight degrees of
        // latitude off, near a thousand kilometres.
        assertEquals(39.90, server.profileOf("13200310011").get("lat").getAsDouble(), 1e-9);
        assertEquals(null, shownText(feed(main, 1), "上海的晚霞"));
    }

    @Test
    public void publishTextWithGalleryImagesUploadsThemAndPostsTheDynamic() throws Exception {
        member("13200310021", "0");
        // Storage is granted before the sheet opens, so the flow reaches the picker without a
        // permission answer from the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity main = openDynamicTab("13200310021");
        tap(main.findViewById(R.id.tv_dynamic_plush));
        tap(sheet(main).findViewById(R.id.tv_gallery));
        // The picker is never run: its static result listener is called below with one generated
        // blue PNG, as if the user had chosen it.
        assertEquals(PictureSelectorActivity.class.getName(), nextScreen());
        LocalMedia media = pickedImage("dynamic.png", Color.BLUE);
        File picked = new File(media.getPath());
        // The list handed to onResult is a fresh ArrayList holding the single picked media; the
        // app then starts the publish screen, which followToNextActivity returns.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Activity publish = followToNextActivity();
        assertTrue(publish instanceof PublishDynamicActivity);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("今天的晚霞");
        // The counter shows the typed text's length over the limit: the five characters typed give
        // "5/300".
        assertEquals("5/300", ((TextView) publish.findViewById(R.id.tv_comtent_num)).getText().toString());
        // The publish control is looked up as a view under tv_bar_publish that has a click
        // listener, not the bar container itself.
        tap(find(publish.findViewById(R.id.tv_bar_publish), View::hasOnClickListeners));
        await(() -> "发布成功".equals(toastText()));
        JsonObject post = posts("13200310021").get(0).getAsJsonObject();
        assertEquals("今天的晚霞", post.get("pubText").getAsString());
        // The server stores the upload under a key beginning with prod/image/ and puts that key in
        // pubImg.
        String image = post.get("pubImg").getAsString();
        assertTrue(image, image.startsWith("prod/image/"));
        // Downloading that key from the oss path must return exactly the picked file's bytes,
        // which shows the file itself was uploaded and not a placeholder.
        try (InputStream in = new URL(server.baseUrl() + "oss/" + image).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void pickedVideoIsUploadedAndPublishedAsTheCoverVideo() throws Exception {
        member("13200310031", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = openDynamicTab("13200310031");
        // Leaving the video picker without a pick tells so.
        Intent result = pickVideo(main, null);
        // The cancel answer is delivered by hand: the request intent returned by pickVideo,
        // RESULT_CANCELED, and whatever result intent the finished SnapMediaActivity held in snap
        // has set.
        shadowOf(main).receiveResult(result, Activity.RESULT_CANCELED, shadowOf(snap).getResultIntent());
        await(() -> "已取消录制".equals(toastText()));

        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        // The clip's content is only compared byte for byte after the round trip, so a short file
        // in the cache directory is enough.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The picker drops a second opening within its own double-tap window (0.8 s of the wall clock).
        Thread.sleep(900);
        // Sleeping 900 ms leaves 100 ms of margin over the 0.8 s window; without it the second
        // opening would be dropped and the asserts inside pickVideo would fail.
        result = pickVideo(main, clip);
        // This time RESULT_OK comes back with snap's result intent, and the main screen goes on to
        // start the publish screen.
        shadowOf(main).receiveResult(result, Activity.RESULT_OK, shadowOf(snap).getResultIntent());
        Activity publish = followToNextActivity();
        ((CompoundButton) publish.findViewById(R.id.sw_coverVideo)).setChecked(true);
        tap(find(publish.findViewById(R.id.tv_bar_publish), View::hasOnClickListeners));
        await(() -> "发布成功".equals(toastText()));
        JsonObject post = posts("13200310031").get(0).getAsJsonObject();
        // pubType "1" marks a video post; the text posts seeded in this class use "7".
        assertEquals("1", post.get("pubType").getAsString());
        String video = post.get("pubImg").getAsString();
        assertTrue(video, video.startsWith("prod/video/"));
        // With sw_coverVideo switched on, the same video key is also written into the author's
        // profile as coverVideo.
        assertEquals(video, server.profileOf("13200310031").get("coverVideo").getAsString());
        try (InputStream in = new URL(server.baseUrl() + "oss/" + video).openStream()) {
            assertArrayEquals(Files.readAllBytes(clip.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void likeAndUnlikeAPostFromTheFeed() throws Exception {
        member("13200310041", "0");
        member("13200310042", "1");
        String post = publish("13200310042", "一起看电影吗");
        Activity main = openDynamicTab("13200310041");
        await(() -> shownText(feed(main, 0), "一起看电影吗") != null);
        View row = row(feed(main, 0), "一起看电影吗");
        tap(row.findViewById(R.id.like_layout));
        // The first tap is checked on the row itself: its like counter must read 1.
        await(() -> "1".equals(((TextView) row.findViewById(R.id.tv_likeNum)).getText().toString()));
        // The server reports isLike "0" to the liker while the like stands and "1" after the
        // second tap removes it, so these checks read the flag in that sense.
        assertEquals("0", dynamic("13200310041", post).get("isLike").getAsString());
        tap(row.findViewById(R.id.like_layout));
        // The unlike is awaited on the server's likeNum falling back to 0 rather than on the row's
        // text.
        await(() -> dynamic("13200310041", post).get("likeNum").getAsInt() == 0);
        assertEquals("1", dynamic("13200310041", post).get("isLike").getAsString());
    }

    @Test
    public void commentFromTheFeedIsFilteredThenSentOnTrialThenGated() throws Exception {
        member("13200310051", "0");
        member("13200310052", "1");
        String post = publish("13200310052", "新学的蛋糕");
        Activity main = openDynamicTab("13200310051");
        await(() -> shownText(feed(main, 0), "新学的蛋糕") != null);
        View row = row(feed(main, 0), "新学的蛋糕");
        tap(row.findViewById(R.id.img_comment));
        View sheet = sheet(main);
        ((EditText) sheet.findViewById(R.id.ed_comment)).setText("加我微信聊");
        tap(sheet.findViewById(R.id.btn_send));
        // The first text draws the content filter toast and is not counted: after the second send
        // both the row and the server show exactly one comment.
        await(() -> "您发送的文字存在违规内容,请修改后再试！".equals(toastText()));
        ((EditText) sheet.findViewById(R.id.ed_comment)).setText("看起来真好吃");
        tap(sheet.findViewById(R.id.btn_send));
        await(() -> "1".equals(((TextView) row.findViewById(R.id.tv_commentNum)).getText().toString()));
        assertEquals(1, dynamic("13200310051", post).get("commentNum").getAsInt());

        // Once the free trials are used up, a comment leads to the VIP page instead.
        UserData.isTryOn();
        // Calling isTryOn twice directly spends trials outside the UI, so the next send is the one
        // that meets the gate.
        UserData.isTryOn();
        tap(row.findViewById(R.id.img_comment));
        sheet = sheet(main);
        ((EditText) sheet.findViewById(R.id.ed_comment)).setText("再来一块");
        tap(sheet.findViewById(R.id.btn_send));
        // The gated send opens WXPayEntryActivity, and commentNum still being 1 shows the third
        // comment never reached the server.
        assertEquals(WXPayEntryActivity.class.getName(), nextScreen());
        assertEquals(1, dynamic("13200310051", post).get("commentNum").getAsInt());
    }

    @Test
    public void detailOfOwnPostListsLikesAndCommentsTakesAReplyAndDeletes() throws Exception {
        member("13200310061", "0");
        member("13200310062", "1");
        String post = publish("13200310061", "我的第一条动态");
        // The like and the comment come from the other member straight through the API, so the
        // detail screen has one liker and one comment to list.
        api("13200310062", "POST", "member-server/member/like/like?likeMemberId=" + server.profileOf("13200310061").get("id").getAsString()
                + "&objId=" + post + "&objType=1&opFlag=0", null);
        api("13200310062", "POST", "member-server/member/comment/pub", "{\"objId\":\"" + post + "\",\"objType\":\"0\",\"pubContent\":\"写得真好\"}");
        String liker = server.profileOf("13200310062").get("nickName").getAsString();
        Activity main = openDynamicTab("13200310061");
        await(() -> shownText(feed(main, 0), "我的第一条动态") != null);
        tap(shownText(feed(main, 0), "我的第一条动态"));
        Activity detail = followToNextActivity();
        assertTrue(detail instanceof DynamicDetailActivity);
        // The liker's nickname is awaited on the detail screen before any tap, so the like list
        // has loaded.
        await(() -> shownText(detail, liker) != null);
        tap(detail.findViewById(R.id.like_layout));
        // The author tapping like on their own post gets a refusal toast instead of a like.
        await(() -> "不能和自己互动".equals(toastText()));

        // The detail's pager is switched to comments by tapping the tab's text.
        tapText(detail.getWindow().getDecorView(), "评论");
        await(() -> shownText(detail, "写得真好") != null);
        // Tapping the existing comment row before typing makes the send a reply; commentNum
        // reaching 2 counts the original comment plus the reply.
        tap(row(detail.findViewById(R.id.viewPager), "写得真好"));
        ((EditText) detail.findViewById(R.id.ed_comment)).setText("谢谢");
        tap(detail.findViewById(R.id.btn_send));
        await(() -> dynamic("13200310061", post).get("commentNum").getAsInt() == 2);

        // title_icon opens a menu sheet whose delete entry removes the post, after which the
        // author's own post list on the server is empty.
        tap(detail.findViewById(R.id.title_icon));
        tap(sheet(detail).findViewById(R.id.tv_delete));
        await(() -> "删除成功".equals(toastText()));
        assertEquals(0, posts("13200310061").size());
    }

    @Test
    public void emptyFollowingFeedOffersMembersToFollowAll() throws Exception {
        member("13200310071", "0");
        member("13200310072", "1");
        publish("13200310072", "关注我看更多");
        Activity main = openDynamicTab("13200310071");
        tapText(dynamicTab(main), "关注");
        View following = feed(main, 2);
        await(() -> following.findViewById(R.id.follow_layout).isShown()
                && shownText(following, server.profileOf("13200310072").get("nickName").getAsString()) != null);
        // Every suggested member comes ticked; untick them all first.
        RecyclerView grid = following.findViewById(R.id.recyclerViewfollow);
        // getChildCount counts only the rows that are laid out, so the loop unticks what the grid
        // currently shows, each by its img_select.
        for (int i = 0; i < grid.getChildCount(); i++) {
            tap(grid.getChildAt(i).findViewById(R.id.img_select));
        }
        tap(following.findViewById(R.id.tv_follow));
        // With nothing ticked, tv_follow only shows a toast and follows nobody.
        await(() -> "请选择要关注的会员".equals(toastText()));
        tap(row(grid, server.profileOf("13200310072").get("nickName").getAsString()).findViewById(R.id.img_select));
        tap(following.findViewById(R.id.tv_follow));
        // After following the one ticked member, the following feed shows that member's post, and
        // follow/info then reports opFlag "0" for the pair.
        await(() -> shownText(following, "关注我看更多") != null);
        assertEquals("0", api("13200310071", "POST", "member-server/member/follow/info?followMemberId="
                + server.profileOf("13200310072").get("id").getAsString(), null).getAsJsonObject("data").get("opFlag").getAsString());
    }

    @Test
    public void topicShowsItsPostsAndPublishesIntoIt() throws Exception {
        member("13200310081", "0");
        member("13200310082", "1");
        api("13200310082", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"希望TA爱笑\",\"pubType\":\"7\",\"topicId\":\"3\"}");
        api("13200310082", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"希望TA顾家\",\"pubType\":\"7\",\"topicId\":\"3\"}");
        Activity main = openDynamicTab("13200310081");
        await(() -> shownText(feed(main, 0), "#理想的另一半") != null);
        tapText(feed(main, 0), "#理想的另一半");
        Activity topic = followToNextActivity();
        assertTrue(topic instanceof TopicDynamicActivity);
        // Both seeded posts are in topic 3, and the topic page's counter must read 2 after them.
        await(() -> "2人参与".equals(((TextView) topic.findViewById(R.id.tv_joinNum)).getText().toString()));
        RecyclerView posts = topic.findViewById(R.id.recyclerView);
        // Waits until the second row is shown and has a height, so both posts are really laid out,
        // not only bound.
        await(() -> posts.getChildCount() == 2 && posts.getChildAt(1).isShown() && posts.getChildAt(1).getHeight() > 0);
        tap(topic.findViewById(R.id.btn_publish));
        Activity publish = followToNextActivity();
        assertTrue(publish instanceof PublishDynamicActivity);
        // Opening publish from the topic page pre-fills the topic name, and the post then lands on
        // the server with topicId 3.
        assertEquals("理想的另一半", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());
        ((EditText) publish.findViewById(R.id.ed_content)).setText("会做饭的人");
        tap(find(publish.findViewById(R.id.tv_bar_publish), View::hasOnClickListeners));
        await(() -> "发布成功".equals(toastText()));
        assertEquals(3, posts("13200310081").get(0).getAsJsonObject().get("topicId").getAsInt());
    }

    @Test
    public void singleOnlyTopicSendsASingleMemberToTheMarriageStatus() throws Exception {
        member("13200310091", "0");
        member("13200310092", "1");
        publish("13200310092", "脱单啦");
        Activity main = openDynamicTab("13200310091");
        await(() -> shownText(feed(main, 0), "我们脱单了") != null);
        tapText(feed(main, 0), "我们脱单了");
        Activity topic = followToNextActivity();
        assertTrue(topic instanceof TopicDynamicActivity);
        tap(topic.findViewById(R.id.btn_publish));
        // Publishing into this topic is gated: a ConfirmDialog appears instead of the publish
        // screen, and confirming it sends the member to MarriageStatusActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertEquals("此话题仅限已脱单用户参与", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        tap(dialog.findViewById(R.id.confirm_layout));
        assertEquals(MarriageStatusActivity.class.getName(), nextScreen());
    }

    @Test
    public void topicSquareListsTopicsAndPicksOneForAPost() throws Exception {
        member("13200310101", "0");
        Activity main = openDynamicTab("13200310101");
        tap(main.findViewById(R.id.tv_topic_square));
        Activity square = followToNextActivity();
        assertTrue(square instanceof TopicListsActivity);
        await(() -> shownText(square, "读书分享") != null);
        tap(row(square.findViewById(R.id.recyclerView), "读书分享"));
        // A topic row opens TopicDynamicActivity, which is only checked as the next started intent
        // and never built.
        assertEquals(TopicDynamicActivity.class.getName(), nextScreen());

        tap(main.findViewById(R.id.tv_dynamic_plush));
        tap(sheet(main).findViewById(R.id.tv_text));
        Activity publish = followToNextActivity();
        tap(publish.findViewById(R.id.topic_layout));
        // The publish screen starts TopicListsActivity for a result; the test builds it from that
        // intent, taps a row, and returns the picker's result code and intent to the publish
        // screen by hand.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(TopicListsActivity.class, pick).setup().get();
        await(() -> shownText(picker, "美食日记") != null);
        tap(row(picker.findViewById(R.id.recyclerView), "美食日记"));
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("美食日记", ((TextView) publish.findViewById(R.id.tv_topic)).getText().toString());
        ((EditText) publish.findViewById(R.id.ed_content)).setText("红烧肉");
        tap(find(publish.findViewById(R.id.tv_bar_publish), View::hasOnClickListeners));
        await(() -> "发布成功".equals(toastText()));
        // The topic picked in the list is stored on the post as topicId 5.
        assertEquals(5, posts("13200310101").get(0).getAsJsonObject().get("topicId").getAsInt());
    }

    @Test
    public void realNameZoneListsVerifiedMembers() throws Exception {
        member("13200310111", "0");
        member("13200310112", "1");
        // Only the second member is marked verified, so that member is the one awaited in the
        // zone's list.
        Records.setRealNameVerified(server, "13200310112");
        publish("13200310112", "实名认证通过了");
        String name = server.profileOf("13200310112").get("nickName").getAsString();
        Activity main = openDynamicTab("13200310111");
        await(() -> shownText(feed(main, 0), "实名制专区") != null);
        tapText(feed(main, 0), "实名制专区");
        Activity zone = followToNextActivity();
        assertTrue(zone instanceof RealNameAreaActivity);
        await(() -> shownText(zone.findViewById(R.id.recyclerView), name) != null);
        tap(row(zone.findViewById(R.id.recyclerView), name));
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Tapping a member row starts PersonalDetailsActivity with that member's id under
        // "memberId".
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(server.profileOf("13200310112").get("id").getAsString(), profile.getExtras().getString("memberId"));
        // tv_join sends the viewer, who is not verified, to AuthMainActivity.
        tap(zone.findViewById(R.id.tv_join));
        assertEquals(AuthMainActivity.class.getName(), nextScreen());
    }

    @Test
    public void emotionalStationListsArticlesAndOpensOne() throws Exception {
        member("13200310121", "0");
        member("13200310122", "1");
        publish("13200310122", "今天读了一篇好文章");
        Activity main = openDynamicTab("13200310121");
        await(() -> shownText(feed(main, 0), "情感驿站") != null);
        tapText(feed(main, 0), "情感驿站");
        Activity station = followToNextActivity();
        assertTrue(station instanceof EmotionalPostActivity);
        await(() -> shownText(station, "第一次约会聊什么") != null && shownText(station, "恋爱中的沟通之道") != null);
        // One article title must be absent from this screen while the two awaited above are shown.
        assertEquals(null, shownText(station, "婚前要聊清楚的事"));
        // The article is opened from recyclerView2, and its body text is awaited on
        // ArticleInforActivity.
        tap(row(station.findViewById(R.id.recyclerView2), "恋爱中的沟通之道"));
        Activity article = followToNextActivity();
        assertTrue(article instanceof ArticleInforActivity);
        await(() -> shownText(article, "表达感受而不是指责，倾听比说服更重要。") != null);
    }

    @Test
    public void memberDynamicsListsTheMembersPostsAndGatesSelfAndSameSex() throws Exception {
        member("13200310131", "0");
        member("13200310132", "1");
        String post = publish("13200310132", "她的周末");
        String her = server.profileOf("13200310132").get("id").getAsString();
        // The member logs in without opening the tab, because MemberDynamicActivity is built
        // directly from an intent below.
        AppTestSupport.logInToMain("13200310131");
        // As the profile opens it.
        Activity page = memberDynamics(her, false);
        await(() -> shownText(page, "她的周末") != null);
        tap(row(page.findViewById(R.id.recyclerView), "她的周末").findViewById(R.id.like_layout));
        await(() -> dynamic("13200310131", post).get("likeNum").getAsInt() == 1);

        // Same sex comes only from the intent extra: these two members differ in sex, yet passing
        // true makes the comment tap refused with a toast.
        Activity sameSex = memberDynamics(her, true);
        await(() -> shownText(sameSex, "她的周末") != null);
        tap(row(sameSex.findViewById(R.id.recyclerView), "她的周末").findViewById(R.id.img_comment));
        await(() -> "不能和同性互动！".equals(toastText()));

        publish("13200310131", "我的周末");
        // Opening the viewer's own id with sameSex false still refuses the like, this time with
        // the self-interaction toast.
        Activity own = memberDynamics(server.profileOf("13200310131").get("id").getAsString(), false);
        await(() -> shownText(own, "我的周末") != null);
        tap(row(own.findViewById(R.id.recyclerView), "我的周末").findViewById(R.id.like_layout));
        await(() -> "不能和自己互动".equals(toastText()));
    }

    @Test
    public void confessionWallShowsConfessionsAndTakesACheer() throws Exception {
        member("13200310141", "0");
        // The confession's author is the second man; the target is the woman whose id goes into
        // targetMemberId.
        member("13200310142", "0");
        member("13200310143", "1");
        String target = server.profileOf("13200310143").get("id").getAsString();
        api("13200310142", "POST", "member-server/member/confession/publish",
                "{\"content\":\"想和你一起看日出\",\"targetMemberId\":\"" + target + "\"}");
        publish("13200310142", "鼓起勇气");
        Activity main = openDynamicTab("13200310141");
        await(() -> shownText(feed(main, 0), "恋爱表白") != null);
        tapText(feed(main, 0), "恋爱表白");
        Activity wall = followToNextActivity();
        assertTrue(wall instanceof ConfessionListsActivity);
        // tv_tab_happiness1 switches the wall to the tab where this confession is listed.
        tap(wall.findViewById(R.id.tv_tab_happiness1));
        await(() -> shownText(wall, "想和你一起看日出") != null);
        // The row is searched from the decor view, and its img_fighting view is the cheer control.
        tap(row(wall.getWindow().getDecorView(), "想和你一起看日出").findViewById(R.id.img_fighting));
        // Reads the target's first confession record page by page 1 and waits for assistCount "1";
        // any exception from the call becomes an AssertionError so the wait fails with its cause.
        await(() -> {
            try {
                JsonObject confession = api("13200310141", "POST", "member-server/member/confession/open/page?pageNum=1&pageSize=10&memberId=" + target, null)
                        .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
                return "1".equals(confession.get("assistCount").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void sayHiToAnAuthorFromTheFeed() throws Exception {
        member("13200310161", "0");
        member("13200310162", "1");
        // The viewer is marked real-name verified before the hi sheet is opened from the feed.
        Records.setRealNameVerified(server, "13200310161");
        publish("13200310162", "有人一起跑步吗");
        Activity main = openDynamicTab("13200310161");
        await(() -> shownText(feed(main, 0), "有人一起跑步吗") != null);
        tap(row(feed(main, 0), "有人一起跑步吗").findViewById(R.id.tv_hi));
        // The hi control opens a chat sheet, found as the latest dialog, with its own input and
        // send button.
        View chat = sheet(main);
        ((EditText) chat.findViewById(R.id.ed_msg)).setText("我也喜欢跑步");
        tap(chat.findViewById(R.id.btn_send));
        // The sent text is looked up in the chat SDK's local conversation keyed by the author's
        // member id.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(server.profileOf("13200310162").get("id").getAsString());
        assertEquals("我也喜欢跑步", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // A long press deletes it, also in a chat that had no conversation when it opened.
        row(chat, "我也喜欢跑步").findViewById(R.id.send_content).performLongClick();
        // After the long-press delete the conversation has no last message left.
        assertNull(conversation.getLastMessage());
    }

    @Test
    public void imagesFullScreenTakeALikeAndABlockAfterWhichNoHiIsOffered() throws Exception {
        member("13200310171", "0");
        member("13200310172", "1");
        File picture = new File(pickedImage("shared.png", Color.BLUE).getPath());
        // nanoTime makes the object key unique per run, so an earlier upload under the same name
        // is never reused.
        String key = "prod/image/test-" + System.nanoTime() + ".png";
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "oss/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(Files.readAllBytes(picture.toPath()));
        }
        // The image is PUT as raw bytes straight into the server's object store and only a 200
        // answer counts; the post then refers to the key through pubImg.
        assertEquals(200, put.getResponseCode());
        api("13200310172", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"海边的照片\",\"pubType\":\"7\",\"pubImg\":\"" + key + "\"}");
        String post = posts("13200310172").get(0).getAsJsonObject().get("id").getAsString();
        Activity main = openDynamicTab("13200310171");
        await(() -> shownText(feed(main, 0), "海边的照片") != null);
        tap(row(feed(main, 0), "海边的照片").findViewById(R.id.img_pic));
        Activity images = followToNextActivity();
        assertTrue(images instanceof DynamicImageActivity);
        // img_like on the full-screen viewer likes the post, and the server's likeNum reaching 1
        // confirms it.
        tap(images.findViewById(R.id.img_like));
        await(() -> dynamic("13200310171", post).get("likeNum").getAsInt() == 1);
        tap(images.findViewById(R.id.img_menu));
        // The menu sheet's layout_block entry blocks the author, which shows up in the local black
        // list read by SystemData.isBlackList.
        tap(sheet(images).findViewById(R.id.layout_block));
        await(() -> SystemData.isBlackList(server.profileOf("13200310172").get("id").getAsString()));

        // Back on the feed, the same row's hi is refused with a toast because of the block.
        tap(row(feed(main, 0), "海边的照片").findViewById(R.id.tv_hi));
        await(() -> "你已将对方屏蔽，无法发起互动".equals(toastText()));
    }

    @Test
    public void videoDynamicOpensThePlayer() throws Exception {
        member("13200310181", "0");
        member("13200310182", "1");
        api("13200310182", "POST", "member-server/member/dynamic/publish",
                "{\"pubText\":\"跳舞视频\",\"pubType\":\"1\",\"pubImg\":\"prod/video/dance.mp4\"}");
        Activity main = openDynamicTab("13200310181");
        await(() -> shownText(feed(main, 0), "跳舞视频") != null);
        // Tapping the picture of a video post starts VideoPlayerActivity with the post id under
        // "dynamicId"; the player itself is not built.
        tap(row(feed(main, 0), "跳舞视频").findViewById(R.id.img_pic));
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(posts("13200310182").get(0).getAsJsonObject().get("id").getAsString(), play.getStringExtra("dynamicId"));
    }

    @Test
    public void peopleNearbyShowOnTheRadarOpenAChatAndTakeOneHiFromTheList() throws Exception {
        member("13200310191", "0");
        member("13200310192", "1");
        member("13200310193", "1");
        // One member is placed about a kilometre from the viewer's later fix, the other in
        // Shanghai, about a thousand kilometres away, who only publishes a post.
        api("13200310192", "POST", "member-server/member/info/geo/update?lat=39.91&lng=116.40", null);
        api("13200310193", "POST", "member-server/member/info/geo/update?lat=31.23&lng=121.47", null);
        String near = server.profileOf("13200310192").get("id").getAsString();
        String name = server.profileOf("13200310192").get("nickName").getAsString();
        publish("13200310193", "远方的问候");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = openDynamicTab("13200310191");
        await(() -> shownText(feed(main, 0), "附近的人") != null);
        // The radar's rings and markers animate without end: frames (and what waits for a frame)
        // then run only as the test lets time pass.
        ShadowChoreographer.setPaused(true);
        tapText(feed(main, 0), "附近的人");
        Activity nearby = followToNextActivity();
        assertTrue(nearby instanceof NearMemberActivity);
        // The fix at 39.90, 116.39 is injected once the nearby screen is open.
        locateAt(nearby, 39.90, 116.39);
        View radar = nearby.findViewById(R.id.nearMemberView1);
        await(() -> name.equals(((TextView) radar.findViewById(R.id.tv_name)).getText().toString()));
        // Only the near member fills the first radar slot; the second slot's name stays empty.
        assertEquals("", ((TextView) nearby.findViewById(R.id.nearMemberView2).findViewById(R.id.tv_name)).getText().toString());
        tap(radar.findViewById(R.id.img_head));
        // Tapping the avatar opens a sheet with a chat entry, whose started intent carries the
        // member's id under "memberId".
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_tochat) != null);
        tap(sheet(nearby).findViewById(R.id.tv_tochat));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(near, chat.getStringExtra("memberId"));

        // title_icon_second switches the nearby screen to its list, where the same member is
        // awaited by name.
        tap(nearby.findViewById(R.id.title_icon_second));
        await(() -> shownText(nearby, name) != null);
        tap(row(nearby.getWindow().getDecorView(), name).findViewById(R.id.tv_hi));
        // The first hi shows a success toast and records a love from viewer to member on the
        // server; the second hi on the same row gets a different toast and sends nothing new.
        await(() -> "打招呼成功".equals(toastText()) && Records.loves(server, "13200310191", "13200310192"));
        tap(row(nearby.getWindow().getDecorView(), name).findViewById(R.id.tv_hi));
        await(() -> "已打过招呼".equals(toastText()));
    }

    @Test
    @Config(shadows = DynamicJobsTest.HangzhouGeocoder.class)
    public void tagALocationAfterThePermissionAndPublishWithIt() throws Exception {
        member("13200310201", "0");
        Activity main = openDynamicTab("13200310201");
        tap(main.findViewById(R.id.tv_dynamic_plush));
        tap(sheet(main).findViewById(R.id.tv_signin));
        // The first request is refused, yet SigninActivity is still started, as nextScreen shows.
        answerPermissions(main, false);
        assertEquals(SigninActivity.class.getName(), nextScreen());
        // Once refused, the app explains why it asks before asking again.
        tap(main.findViewById(R.id.tv_dynamic_plush));
        tap(sheet(main).findViewById(R.id.tv_signin));
        // The second attempt shows a ConfirmDialog first; confirming it leads to the permission
        // request, which is then granted.
        await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        answerPermissions(main, true);
        Activity signin = followToNextActivity();
        assertTrue(signin instanceof SigninActivity);
        // HangzhouGeocoder ignores the coordinates, so any fix gives the same address; 30.27 is
        // still what the post must store as lat.
        locateAt(signin, 30.27, 120.16);
        await(() -> shownText(signin, "杭州市下城区西湖文化广场") != null);
        // Besides the full address, the list offers a no-location choice and a district-level
        // line.
        assertTrue(shownText(signin, "不显示位置") != null && shownText(signin, "杭州市下城区") != null);
        tapText(signin.getWindow().getDecorView(), "杭州市下城区西湖文化广场");
        tap(signin.findViewById(R.id.tv_bar_publish));
        // Publishing from SigninActivity finishes it; its result goes back to main with its own
        // starting intent as the request, and main then opens the publish screen.
        assertTrue(signin.isFinishing());
        shadowOf(main).receiveResult(signin.getIntent(), shadowOf(signin).getResultCode(), shadowOf(signin).getResultIntent());
        Activity publish = followToNextActivity();
        assertTrue(publish instanceof PublishDynamicActivity);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("西湖边散步");
        tap(find(publish.findViewById(R.id.tv_bar_publish), View::hasOnClickListeners));
        await(() -> "发布成功".equals(toastText()));
        JsonObject post = posts("13200310201").get(0).getAsJsonObject();
        // The post stores the picked address as pubAddr and the fix's latitude as lat.
        assertEquals("杭州市下城区西湖文化广场", post.get("pubAddr").getAsString());
        assertEquals(30.27, post.get("lat").getAsDouble(), 1e-9);
    }

    /** The device's geocoder here: one address in Hangzhou for any position. */
    @Implements(Geocoder.class)
    public static class HangzhouGeocoder {
        /**
         * Every call returns the same single address whatever the coordinates or maxResults, so
         * the sign-in screen's address list is fixed for the test.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("浙江省");
            address.setLocality("杭州市");
            address.setFeatureName("西湖文化广场");
            address.setAddressLine(0, "浙江省杭州市下城区西湖文化广场");
            return Collections.singletonList(address);
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A member with this phone, of this sex ("0" man, "1" woman); returns its id. */
    private String member(String phone, String sex) throws Exception {
        // Every member gets the same password; createMember returns the id used by callers.
        String id = server.createMember(phone, "secret123");
        // The sex is changed only when the new profile's differs, so at most one update call per
        // member.
        if (!sex.equals(server.profileOf(phone).get("sex").getAsString())) {
            api(phone, "POST", "member-server/member/info/update", "{\"sex\":\"" + sex + "\"}");
        }
        return id;
    }

    /** Calls the backend as the member of this phone (its own token and a fresh sub-tk); returns the envelope. */
    private JsonObject api(String phone, String method, String path, String body) {
        // callAs sends the request as that member; the envelope's code must be 0, with the whole
        // answer as the failure message, so any refused seeding call stops the test at once.
        JsonObject answer = AppTestSupport.callAs(phone, method, path, body);
        assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
        return answer;
    }

    /** Logs in and opens the dynamic tab (its hot feed). */
    private Activity openDynamicTab(String phone) throws Exception {
        Activity main = AppTestSupport.logInToMain(phone);
        // Tapping layout_dynamic switches the main screen to the dynamic tab, whose pager opens on
        // the hot feed.
        tap(main.findViewById(R.id.layout_dynamic));
        return main;
    }

    /** The shown TextView whose text is exactly this, or null. */
    private static View shownText(Activity activity, String text) {
        return shownText(activity.getWindow().getDecorView(), text);
    }

    private static View shownText(View root, String text) {
        // Only shown TextViews whose whole text equals the argument match; partial text or a
        // hidden view gives null, which lets tests assert that some text is not displayed.
        return find(root, view -> view.isShown() && view instanceof TextView
                && text.equals(((TextView) view).getText().toString()));
    }

    /**
     * Set by pickVideo to the SnapMediaActivity it built; a test reads that activity's result
     * intent afterwards, so pickVideo must run before that read.
     */
    private Activity snap;

    /** From the publish sheet's video entry, picks this video (null: leaves the picker); returns the picker's intent. */
    private Intent pickVideo(Activity main, File video) {
        tap(main.findViewById(R.id.tv_dynamic_plush));
        tap(sheet(main).findViewById(R.id.tv_video));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SnapMediaActivity.class.getName(), intent.getComponent().getClassName());
        // The sheet's video entry starts SnapMediaActivity, which the test builds from the started
        // intent; that screen in turn starts PictureSelectorActivity.
        snap = Robolectric.buildActivity(SnapMediaActivity.class, intent).setup().get();
        assertEquals(PictureSelectorActivity.class.getName(), nextScreen());
        // The picker's static listener is called in place of the user: onCancel for null,
        // otherwise onResult with one mp4 media whose path and real path point at the file.
        if (video == null) {
            PictureSelectionConfig.listener.onCancel();
        } else {
            LocalMedia media = new LocalMedia();
            media.setPath(video.getPath());
            media.setRealPath(video.getPath());
            media.setMimeType("video/mp4");
            media.setDuration(8000);
            PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        }
        // Either answer finishes the snap screen; the returned intent then serves as the request
        // for receiveResult.
        assertTrue(snap.isFinishing());
        return intent;
    }

    /** MemberDynamicActivity as the member's profile opens it. */
    private Activity memberDynamics(String memberId, boolean sameSex) {
        // memberName and memberAvatar are fixed values; memberId and isSameSex are the inputs that
        // change what the screen allows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberDynamicActivity.class)
                .putExtra("memberId", memberId).putExtra("memberName", "TA").putExtra("memberAvatar", "")
                .putExtra("isSameSex", sameSex);
        return Robolectric.buildActivity(MemberDynamicActivity.class, intent).setup().get();
    }

    /** Publishes a text dynamic as the member of this phone; returns its id. */
    private String publish(String phone, String text) throws Exception {
        // Text posts use pubType "7"; the text is pasted into the JSON as is, so it must hold no
        // quotes or backslashes.
        api(phone, "POST", "member-server/member/dynamic/publish", "{\"pubText\":\"" + text + "\",\"pubType\":\"7\"}");
        // The id is taken from the first record of the author's own list, which relies on the
        // newest post coming first.
        return posts(phone).get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The dynamic as the backend shows it to the member of this phone. */
    private JsonObject dynamic(String phone, String id) {
        try {
            // Any exception from the call becomes an AssertionError, so the method can be used
            // inside await conditions.
            return api(phone, "POST", "member-server/member/dynamic/inf", "{\"id\":\"" + id + "\"}").getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The list row (a RecyclerView's child) under root that shows this text. */
    private static View row(View root, String text) {
        View view = shownText(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs from the matched text until its parent is a RecyclerView, so the result is the
        // whole item view where sibling ids such as like_layout and tv_hi can be found; the text
        // must lie inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The dynamics of the member of this phone, as the backend lists them to that member. */
    private JsonArray posts(String phone) throws Exception {
        String id = server.profileOf(phone).get("id").getAsString();
        // Reads the first page, up to 20 records, of the member's posts.
        return api(phone, "POST", "member-server/member/dynamic/page?pageNum=1&pageSize=20&memberId=" + id, null)
                .getAsJsonObject("data").getAsJsonArray("records");
    }

    /** The class name of the next screen the app started, or null. */
    private static String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call moves to the next
        // started screen and an intent read here can't be read again.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The bottom sheet (dialog fragment) shown last on the main screen's dynamic tab. */
    private static View sheet(Activity main) {
        // The latest dialog is taken regardless of which activity showed it, and it must still be
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** The device's location provider reports this position. */
    private static void locateAt(Activity activity, double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix's time is set to now so it counts as current.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Answers the app's last permission request as the user would: all granted, or all refused. */
    private static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A new int array is all zeros, which is PERMISSION_GRANTED, so granting needs no fill;
        // granting also records the permissions on the app so later checks see them.
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        // The system's dialog covers the screen while it asks: the screen pauses, and resumes once answered.
        controllerOf(activity).pause();
        // The callback runs between pause and resume, in the order a real system dialog causes.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controllerOf(activity).resume();
        // Idling the main looper runs the work that the callback and the resume posted before the
        // test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown text, or the nearest clickable view holding it. */
    private static void tapText(View root, String text) {
        View view = shownText(root, text);
        assertTrue("no view shows " + text, view != null);
        // Climbs to the nearest clickable ancestor; if none is clickable it stops at the topmost
        // View and taps that.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The dynamic tab's screen. */
    private static View dynamicTab(Activity main) {
        // Returns the view of the first DynamicFragment the main screen's fragment manager holds.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DynamicFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no dynamic tab");
    }

    /** The feed at this place of the dynamic tab's pager (0 hot, 1 nearby, 2 following). */
    private static View feed(Activity main, int position) {
        ViewPager pager = dynamicTab(main).findViewById(R.id.viewPager);
        // Asks the pager's adapter for the fragment at that position and returns its view, so the
        // feed's fragment must already have a view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
