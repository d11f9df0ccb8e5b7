/*
 * Drives the recommend tab of the app under Robolectric. Each test creates members on the backend
 * through BackendServer, logs one of them in through AppTestSupport.logInToMain, then taps, swipes
 * and reads views and dialogs, checking both the screens and the backend's answers. Members are
 * numbered: phone(n) turns a number into a phone, member(n) creates that member, id and nickName
 * read its profile back, and openMain(n) logs it in. Sex alternates with each member created, so
 * the creation order in a test decides who appears in whose deck. Started activities are read from
 * the application shadow's started-intent queue, and each read removes the intent it returns.
 */
package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;

import com.obdario.yezai.common.activity.PlayerActivity;
import com.obdario.yezai.common.dialog.RecommendOneDialog;

import java.nio.charset.StandardCharsets;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.obdario.yezai.common.activity.TabLayoutActivity;
import com.obdario.yezai.common.SystemData;
import com.obdario.yezai.common.UserData;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.obdario.yezai.common.fragment.AuthTipFragment;
import com.obdario.yezai.common.fragment.ChatFragment;
import com.obdario.yezai.common.fragment.InviteAuthFragment;
import com.obdario.yezai.common.fragment.MatchReportFragment;
import com.obdario.yezai.common.fragment.MindTestReportFragment;
import com.obdario.yezai.ui.chat.activity.RecommendChatActivity;
import com.obdario.yezai.ui.dynamic.activity.MemberDynamicActivity;
import com.obdario.yezai.ui.me.activity.AuthFaceActivity;
import com.obdario.yezai.ui.mindtest.activity.AnswersActivity;
import com.obdario.yezai.common.entity.UserDataBean;
import com.obdario.yezai.common.fragment.RecommendMoreFragment;
import com.obdario.yezai.common.fragment.ShowImageFragment;
import com.obdario.yezai.common.fragment.UploadHeadFragment;
import com.obdario.yezai.common.fragment.UploadHeadTipFragment;
import com.obdario.yezai.common.fragment.VipFragment;
import com.obdario.yezai.ui.me.activity.AuthMainActivity;
import com.obdario.yezai.ui.recommend.adapter.RecommendCardAdapter;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.dynamic.adapter.PushHiAdapter;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.personaldata.activity.PersonalDetailsActivity;
import com.obdario.yezai.ui.recommend.activity.ConditionSearchActivity;
import com.obdario.yezai.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Area 2 from the recommend tab: search, push-hi and the cards, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {
    /**
     * Set by setUp before each test; member, id and nickName go through it, which is why those
     * helpers are instance methods.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Keeps the server that AppTestSupport.setUp returns so the helpers of this test can
        // create and read members.
        server = AppTestSupport.setUp();
    }

    // ---------------------------------------------------------------- 2.1 cards

    @Test
    public void theDeckShowsOtherMembersOfTheOtherSex() throws Exception {
        // Created in the order 2101, 2102, 2103, so with alternating sex the viewer 2102 differs
        // in sex from both others, and both are expected in its deck.
        String first = member(2101);
        String viewer = member(2102);
        String second = member(2103);
        MainActivity main = openMain(2102);
        List<UserDataBean> deck = deck(main);
        List<String> ids = new ArrayList<>();
        for (UserDataBean card : deck) {
            ids.add(card.getUser().getId());
            // Every card must carry the sex opposite to the logged-in user's.
            assertFalse(UserData.getUser().getSex().equals(card.getUser().getSex()));
        }
        assertTrue(ids.contains(id(first)) && ids.contains(id(second)));
        assertFalse(ids.contains(id(viewer)));
        TextView title = main.findViewById(R.id.title_name);
        // The title follows the top card, which is the last entry of the deck list.
        assertEquals(deck.get(deck.size() - 1).getUser().getNickName(), title.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_btn_layout).getVisibility());
        // Not real-name verified: the banner offers the verification.
        assertEquals("您还未实名认证，异性无法联系到您", ((TextView) main.findViewById(R.id.tv_infor)).getText().toString());
        // The banner button must start the real-name screen; nextStarted also takes that intent
        // off the queue.
        tap(main.findViewById(R.id.tv_infor_btn));
        assertEquals(AuthMainActivity.class.getName(), nextStarted());

        // A member one shielded ("don't recommend") is left out of later decks.
        act(viewer, "/member-server/member/shield/shield?shieldMemberId=" + id(second) + "&opFlag=0", null);
        // After the shield call answered code 0, a fresh recommend list fetched with the viewer's
        // token must keep first and drop second.
        String later = get("/member-server/member/info/list/recommend", viewer);
        assertTrue(later.contains("\"id\":\"" + id(first) + "\""));
        assertFalse(later.contains("\"id\":\"" + id(second) + "\""));
    }

    @Test
    public void withoutAnAvatarTheBannerAsksForOne() throws Exception {
        // 2104 is created first so that 2105, created without an avatar, has a member of the other
        // sex in its deck.
        member(2104);
        member(2105, "avatar");
        MainActivity main = openMain(2105);
        // Waiting for the deck makes sure the banner has been filled before its text is read.
        deck(main);
        assertEquals("您还未上传头像，资料无法得到展示", ((TextView) main.findViewById(R.id.tv_infor)).getText().toString());
        assertEquals("立即上传", ((TextView) main.findViewById(R.id.tv_infor_btn)).getText().toString());
    }

    // ---------------------------------------------------------------- 2.2 pass

    @Test
    public void fromTheEleventhPassWithoutAnAvatarTheAppAsksForOne() throws Exception {
        // Creates 2200, 2201, 2202, ... 2221, 2222 in that order: twelve even and eleven odd
        // members, where only 2221 (i == 10) lacks an avatar. Since sex alternates with creation,
        // the even ones share one sex and are the candidates for viewer 2221's deck.
        for (int i = 0; i < 12; i++) {
            member(2200 + 2 * i);
            if (i < 11) {
                member(2201 + 2 * i, i == 10 ? new String[]{"avatar"} : new String[0]);
            }
        }
        MainActivity main = openMain(2221);
        List<UserDataBean> deck = deck(main);
        int size = deck.size();
        // Each of the first ten passes removes exactly one card and raises no avatar tip.
        for (int pass = 1; pass <= 10; pass++) {
            swipe(main, true);
            assertEquals(size - pass, deck.size());
        }
        assertFalse(shownIn(main, UploadHeadTipFragment.class));
        // The eleventh pass still removes the card and moves the title to the new top card, and
        // only now does the upload-avatar tip appear.
        swipe(main, true);
        assertEquals(deck.get(deck.size() - 1).getUser().getNickName(),
                ((TextView) main.findViewById(R.id.title_name)).getText().toString());
        assertTrue(shownIn(main, UploadHeadTipFragment.class));
        // The tip is the latest dialog; its upload button leads on to the avatar upload sheet.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upload));
        assertTrue(shownIn(main, UploadHeadFragment.class));
    }

    // ---------------------------------------------------------------- 2.4 undo

    @Test
    public void undoBringsThePassedCardBackWhileTheTrialLasts() throws Exception {
        member(2406);
        member(2407);
        MainActivity main = openMain(2407);
        List<UserDataBean> deck = deck(main);
        // Three pass-and-undo rounds; each compares the top id after undo with the id read just
        // before that round's pass.
        for (int trial = 0; trial < 3; trial++) {
            String passed = deck.get(deck.size() - 1).getUser().getId();
            swipe(main, true);
            tap(main.findViewById(R.id.img_back));
            assertEquals(passed, deck.get(deck.size() - 1).getUser().getId());
        }
        // A fourth pass followed by undo no longer restores the card and opens the VIP sheet
        // instead.
        swipe(main, true);
        tap(main.findViewById(R.id.img_back));
        assertTrue(shownIn(main, VipFragment.class));
    }

    // ---------------------------------------------------------------- 2.6 cover video

    @Test
    public void theCoverVideoPlaysInThePlayer() throws Exception {
        String owner = member(2601);
        member(2602);
        // The owner sets a cover video path through the backend; the card must hand exactly this
        // path to the player.
        act(owner, "/member-server/member/info/update", "{\"coverVideo\":\"prod/video/2601.mp4\"}");
        MainActivity main = openMain(2602);
        swipeUntilTop(main, id(owner));
        tap(topCard(main).findViewById(R.id.img_pic1));
        // Tapping the second image slot of the card queues the player; the intent carries the path
        // under videoPath.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("prod/video/2601.mp4", player.getStringExtra("videoPath"));
        // The player built from that intent must stay running rather than finish at once.
        Activity playing = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        assertFalse(playing.isFinishing());
    }

    // ---------------------------------------------------------------- 2.6 photos

    @Test
    public void theCardsPhotosOpenInTheViewerOnlyWithAnAvatar() throws Exception {
        String owner = member(2611);
        member(2612);
        // One album photo at the owner's avatar path gives the card a photo to tap; the viewer has
        // an avatar, so the image viewer opens.
        act(owner, "/member-server/member/album/add?imgUrls=prod/avatar/" + id(owner) + ".png", null);
        MainActivity main = openMain(2612);
        swipeUntilTop(main, id(owner));
        tap(topCard(main).findViewById(R.id.img_pic));
        assertTrue(shownIn(main, ShowImageFragment.class));
    }

    @Test
    public void theProfilesPhotoSlotsOpenThePhotoTheyShow() throws Exception {
        String owner = member(2621);
        member(2622);
        String photo = "prod/avatar/" + id(owner) + ".png";
        // Five copies of the same path fill the album with five photos, so the viewer's counter
        // runs up to 5.
        act(owner, "/member-server/member/album/add?imgUrls=" + String.join(",", photo, photo, photo, photo, photo), null);
        act(owner, "/member-server/member/info/update", "{\"coverVideo\":\"prod/video/2621.mp4\"}");
        act(owner, "/member-server/member/dynamic/publish", "{\"pubText\":\"周末去爬山\",\"pubType\":\"7\"}");
        openMain(2622);
        // The profile opens directly with the owner's id as memberId, while 2622 stays logged in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra("memberId", id(owner));
        FragmentActivity profile = Robolectric.buildActivity(PersonalDetailsActivity.class, intent).setup().get();
        // img_pic5 turning visible means the profile has filled its last photo slot.
        await(() -> profile.findViewById(R.id.img_pic5).getVisibility() == View.VISIBLE);
        // img_pic shows photo 1 of 5 and img_pic1 the cover video, so img_pic2 shows photo 2 and
        // img_pic4 photo 4.
        tap(profile.findViewById(R.id.img_pic2));
        ShowImageFragment viewer = shown(profile, ShowImageFragment.class);
        // The viewer's title reads index/total, so the second of five photos gives 2/5.
        assertEquals("2/5", ((TextView) viewer.getDialog().findViewById(R.id.tv_title)).getText().toString());
        viewer.dismiss();
        tap(profile.findViewById(R.id.img_pic4));
        viewer = shown(profile, ShowImageFragment.class);
        assertEquals("4/5", ((TextView) viewer.getDialog().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withoutAnAvatarPhotosAndDynamicsAskForOne() throws Exception {
        String owner = member(2703);
        // Here the viewer 2704 lacks an avatar, while the owner has a photo to show.
        member(2704, "avatar");
        act(owner, "/member-server/member/album/add?imgUrls=prod/avatar/" + id(owner) + ".png", null);
        MainActivity main = openMain(2704);
        swipeUntilTop(main, id(owner));
        tap(topCard(main).findViewById(R.id.img_pic));
        assertTrue(shownIn(main, UploadHeadTipFragment.class));
        assertEquals("上传头像才能查看ta的照片", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_upload_infor)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_close));
        // After the tip is closed, the dynamics link is gated as well: no activity starts and the
        // tip shows again.
        tap(topCard(main).findViewById(R.id.tv_dynamic_all));
        assertNull(nextStarted());
        assertTrue(shownIn(main, UploadHeadTipFragment.class));
    }

    // ---------------------------------------------------------------- 2.23 / 2.20 / 2.21 profile

    @Test
    public void theRecommendOnePopUpOpensAProfileWhoseVisitIsRecordedAndGreeted() throws Exception {
        member(2301);
        String viewer = member(2302);
        MainActivity main = openMain(2302);
        List<String> ids = new ArrayList<>();
        for (UserDataBean card : deck(main)) {
            ids.add(card.getUser().getId());
        }
        // The push-hi sheet shows when the main screen opens; closing it brings up the
        // recommend-one dialog.
        RecommendMoreFragment sheet = shown(main, RecommendMoreFragment.class);
        tap(sheet.getDialog().findViewById(R.id.img_close));
        Dialog one = ShadowDialog.getLatestDialog();
        assertTrue(one instanceof RecommendOneDialog && one.isShowing());
        tap(one.findViewById(R.id.btn_look));
        Activity profile = followToNextActivity();
        assertTrue(profile instanceof PersonalDetailsActivity);
        // The member shown by the profile must be one of the deck's members.
        String seen = profile.getIntent().getStringExtra("memberId");
        assertTrue(ids.contains(seen));

        // 2.20: the profile shows the member and the visit is recorded for the member to list.
        await(() -> find(profile.getWindow().getDecorView(), v -> v.getId() == R.id.title_name
                && ((TextView) v).getText().length() > 0) != null);
        // The browsing page for seen, asked with the viewer's token, must come to list the
        // viewer's id as objId once the visit is recorded.
        await(() -> get("/im-server/member/view/browsing/page?viewType=1&objId=" + seen + "&pageNum=1&pageSize=20", viewer)
                .contains("\"objId\":\"" + id(viewer) + "\""));

        // 2.21: greeting from the profile: the IM greeting, and the liked member leaves the deck.
        tap(profile.findViewById(R.id.img_main_hi));
        // The greeting lands as the last message of the local IM conversation with that member.
        assertNotNull(EMClient.getInstance().chatManager().getConversation(seen).getLastMessage());
        // After the greeting, the member drops out of the viewer's recommend list on the backend.
        await(() -> !get("/member-server/member/info/list/recommend", viewer).contains("\"id\":\"" + seen + "\""));

        // 2.16 from the profile: WeChat is not here, the share fails.
        tap(profile.findViewById(R.id.an_share));
        await(() -> "分享失败".equals(AppTestSupport.toastText()));
    }

    @Test
    public void ownProfileRefusesTheGreetingAndAHiddenProfileCloses() throws Exception {
        // The viewer opens its own profile by its own id; greeting there only shows a refusal
        // toast.
        String hider = member(2311);
        String viewer = member(2312);
        openMain(2312);
        Intent own = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra("memberId", id(viewer));
        Activity mine = Robolectric.buildActivity(PersonalDetailsActivity.class, own).setup().get();
        await(() -> ((TextView) mine.findViewById(R.id.title_name)).getText().length() > 0);
        tap(mine.findViewById(R.id.img_main_hi));
        assertEquals("不能和自己互动！", AppTestSupport.toastText());

        // hider shields the viewer, after which opening hider's profile as the viewer finishes the
        // screen and shows a toast.
        act(hider, "/member-server/member/shield/shield?shieldMemberId=" + id(viewer) + "&opFlag=0", null);
        Intent hidden = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailsActivity.class).putExtra("memberId", id(hider));
        Activity theirs = Robolectric.buildActivity(PersonalDetailsActivity.class, hidden).setup().get();
        await(theirs::isFinishing);
        assertEquals("此用户已隐藏个人信息！", AppTestSupport.toastText());
    }

    // ---------------------------------------------------------------- 2.7 / 2.8 / 2.9 from the card

    @Test
    public void theCardOpensTheMembersDynamicsAnswersAndSoulReport() throws Exception {
        String owner = member(2701);
        member(2702);
        // Stores a viewpoint answer for the owner so the answers screen has a known text to look
        // for.
        act(owner, "/member-server/member/point/update", "{\"type\":\"1\",\"id\":\"1\",\"content\":\"想找一个温柔的人\"}");
        MainActivity main = openMain(2702);
        swipeUntilTop(main, id(owner));
        // The owner is on top after the swipes; every screen the card opens must carry this id as
        // memberId.
        String top = id(owner);
        tap(topCard(main).findViewById(R.id.tv_dynamic_all));
        // getNextStartedActivity removes the intent it returns, so each later check sees only what
        // the following tap starts.
        Intent dynamics = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberDynamicActivity.class.getName(), dynamics.getComponent().getClassName());
        assertEquals(top, dynamics.getStringExtra("memberId"));

        tap(topCard(main).findViewById(R.id.tv_viewpoint_all));
        Intent answers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnswersActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals(top, answers.getStringExtra("memberId"));
        // The answers screen is built from the very intent that the card tap queued.
        AnswersActivity read = Robolectric.buildActivity(AnswersActivity.class, answers).setup().get();
        await(() -> shows(read, "想找一个温柔的人"));
        tap(read.findViewById(R.id.img_recommend_soul));
        // Its soul button opens the match report sheet, just as the card's soul button does.
        assertTrue(shownIn(read, MatchReportFragment.class));

        // The comparison needs both members' mind tests (job 5.1); neither took it: the server's refusal shows.
        tap(topCard(main).findViewById(R.id.img_recommend_soul));
        assertTrue(shownIn(main, MatchReportFragment.class));
        await(() -> "你还没有完成灵魂测试，先去测一测吧".equals(AppTestSupport.toastText()));
    }

    @Test
    public void theSoulReportComparesBothMindTests() throws Exception {
        String other = member(2901);
        String viewer = member(2902);
        for (String phone : new String[]{other, viewer}) {
            StringBuilder answers = new StringBuilder();
            // Answer ids are question * 10 + 2, so questions 201 to 210 give 2012, 2022, ... 2102,
            // joined by commas into one JSON array; both members send the same ten.
            for (int question = 201; question <= 210; question++) {
                answers.append(answers.length() == 0 ? "" : ",").append("{\"id\":\"").append(question * 10 + 2).append("\"}");
            }
            act(phone, "/member-server/member/emo/add", "{\"emotionVOS\":[" + answers + "]}");
        }
        MainActivity main = openMain(2902);
        swipeUntilTop(main, id(other));
        tap(topCard(main).findViewById(R.id.img_recommend_soul));
        assertTrue(shownIn(main, MatchReportFragment.class));
        // The see button of the report dialog leads on to the full mind-test report sheet.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_see));
        await(() -> shownIn(main, MindTestReportFragment.class));
    }

    // ---------------------------------------------------------------- 2.10 quick chat sheet

    @Test
    public void aGreetingChipIsSentAtOnceTypedTextNeedsTheRealNameCheck() throws Exception {
        member(2801);
        member(2802);
        MainActivity main = openMain(2802);
        // The top member is read before the tap because the chip's greeting goes into that
        // member's conversation.
        String top = top(main).getUser().getId();
        tap(topCard(main).findViewById(R.id.img_baseinfor_chat));
        assertTrue(shownIn(main, ChatFragment.class));
        // The chat sheet's window root; it is laid out so that its greeting chip list creates
        // rows.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(sheet);
        RecyclerView chips = sheet.findViewById(R.id.recyclerViewHi);
        // layout always returns true, so each check lays the sheet out again and passes once a
        // chip row exists.
        await(() -> layout(sheet) && chips.getChildCount() > 0);
        tap(chips.getChildAt(0).findViewById(R.id.item_tv_title));
        assertNotNull(EMClient.getInstance().chatManager().getConversation(top).getLastMessage());

        ((EditText) sheet.findViewById(R.id.ed_msg)).setText("周末一起去爬山吗");
        // Typed text, unlike a chip, goes through the real-name check, which shows up as a confirm
        // dialog.
        tap(sheet.findViewById(R.id.btn_send));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("为了保障征婚安全，请先完成实名认证，认证后即可给其他用户发送消息",
                ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        // Confirming leads to the face verification screen.
        tap(confirm.findViewById(R.id.confirm_layout));
        assertEquals(AuthFaceActivity.class.getName(), nextStarted());
    }

    @Test
    public void verifiedMembersSeeEachOthersIdentityAndTypeOnTheTrial() throws Exception {
        String other = member(2881);
        String viewer = member(2882);
        // The seeds 2881 and 2882 give the two members different identity numbers.
        verify(other, "张三丰", 2881);
        verify(viewer, "李四", 2882);
        MainActivity main = openMain(2882);
        swipeUntilTop(main, id(other));
        tap(topCard(main).findViewById(R.id.tv_personal_authentication_name));
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(id(other), auth.getStringExtra("memberId"));
        Activity identity = Robolectric.buildActivity(AuthMainActivity.class, auth).setup().get();
        // The identity screen shows only the first character of the name followed by asterisks.
        await(() -> "姓名：张**".contentEquals(((TextView) identity.findViewById(R.id.tv_name)).getText()));

        // 2.10: typed text, once real-name verified, goes out on the trial; after it the VIP offer.
        tap(topCard(main).findViewById(R.id.img_baseinfor_chat));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText text = sheet.findViewById(R.id.ed_msg);
        // Three typed messages go out in turn, each becoming the last message of the conversation.
        for (int trial = 1; trial <= 3; trial++) {
            text.setText("你好" + trial);
            tap(sheet.findViewById(R.id.btn_send));
            EMMessage sent = EMClient.getInstance().chatManager().getConversation(id(other)).getLastMessage();
            assertEquals("你好" + trial, ((EMTextMessageBody) sent.getBody()).getMessage());
        }
        // The fourth one is not sent: the last message stays the third, and the payment screen
        // starts instead.
        text.setText("你好4");
        tap(sheet.findViewById(R.id.btn_send));
        assertEquals("你好3", ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation(id(other))
                .getLastMessage().getBody()).getMessage());
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted());
    }

    // ---------------------------------------------------------------- 2.11 full chat

    @Test
    public void theMessageButtonOpensTheChatUnlessTheMemberIsBlocked() throws Exception {
        member(2811);
        member(2812);
        MainActivity main = openMain(2812);
        // The top member's id, which the chat intent must carry.
        String top = top(main).getUser().getId();
        tap(main.findViewById(R.id.img_main_msg));
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecommendChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(top, chat.getStringExtra("memberId"));

        // Adding the top member to the local blacklist makes the same tap start nothing and show a
        // toast instead.
        SystemData.addBlackList(top);
        tap(main.findViewById(R.id.img_main_msg));
        assertNull(nextStarted());
        assertEquals("你已将对方屏蔽，无法发起互动", AppTestSupport.toastText());
    }

    // ---------------------------------------------------------------- 2.15 matchmaker

    @Test
    public void theMatchmakerRequestIsSentOnce() throws Exception {
        member(2851);
        member(2852);
        MainActivity main = openMain(2852);
        deck(main);
        // The service button asks for confirmation; the first confirm sends the request.
        tap(main.findViewById(R.id.img_main_service));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        await(() -> "红娘消息已发送，请等待...".equals(AppTestSupport.toastText()));
        // Asking a second time yields a different toast, because the request is already in.
        tap(main.findViewById(R.id.img_main_service));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        await(() -> "您的申请已提交，红娘会尽快与您联系".equals(AppTestSupport.toastText()));
    }

    // ---------------------------------------------------------------- 2.16 share

    @Test
    public void sharingACardShowsTheFailureText() throws Exception {
        member(2861);
        member(2862);
        MainActivity main = openMain(2862);
        deck(main);
        tap(topCard(main).findViewById(R.id.an_share));
        await(() -> "分享失败".equals(AppTestSupport.toastText()));
    }

    // ---------------------------------------------------------------- 2.17 verification

    @Test
    public void invitingAnUnverifiedMemberSendsTheInviteAndOffersOwnVerification() throws Exception {
        member(2871);
        member(2872);
        MainActivity main = openMain(2872);
        String top = top(main).getUser().getId();
        // For an unverified top member, the invite button sends a custom IM message with event
        // CHAT_INVITE_AUTH and then offers the viewer's own verification.
        tap(topCard(main).findViewById(R.id.tv_authentication_btn));
        EMMessage invite = EMClient.getInstance().chatManager().getConversation(top).getLastMessage();
        assertEquals("CHAT_INVITE_AUTH", ((EMCustomMessageBody) invite.getBody()).event());
        assertTrue(shownIn(main, InviteAuthFragment.class));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_auth));
        assertEquals(AuthMainActivity.class.getName(), nextStarted());

        // Seeing the member's verified identity needs one's own verification first.
        tap(topCard(main).findViewById(R.id.tv_personal_authentication_name));
        // The identity link shows the auth tip instead of the identity screen; the tip's OK button
        // goes to verification.
        assertTrue(shownIn(main, AuthTipFragment.class));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(AuthMainActivity.class.getName(), nextStarted());
    }

    // ---------------------------------------------------------------- 2.18 condition search

    @Test
    public void conditionSearchListsTheMembersThatMeetTheConditions() throws Exception {
        // 1801 and 1803 share a sex that differs from viewer 1802's; 1803 is created without a
        // marital status, so the marriage condition must leave it out.
        String single = member(1801);
        member(1802);
        String unknown = member(1803, "maritalStatus");
        Activity tabs = openSearch(openMain(1802));
        View page = tabs.findViewById(R.id.viewPager);
        // Picks the tv_marriage3 condition on the pager's condition page, then runs the search.
        tap(find(page, v -> v.getId() == R.id.tv_marriage3));
        tap(find(page, v -> v.getId() == R.id.tv_search));
        Activity results = followToNextActivity();
        assertTrue(results instanceof ConditionSearchActivity);
        await(() -> shows(results, nickName(single)));
        assertFalse(shows(results, nickName(unknown)));
        // The viewer's own nickname must not appear either.
        assertFalse(shows(results, nickName(phone(1802))));

        // Climbs from the nickname text up to the row that sits directly in the RecyclerView,
        // because the tap goes to that row.
        View name = find(results.getWindow().getDecorView(), v -> v instanceof TextView
                && nickName(single).contentEquals(((TextView) v).getText()));
        while (!(name.getParent() instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        tap(name);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row opens that member's profile, with its id in the extras.
        assertEquals(id(single), next.getExtras().getString("memberId"));
    }

    @Test
    public void filtersPastWorkAreaTakeVipOrTheTrial() throws Exception {
        member(1804);
        Activity tabs = openSearch(openMain(1804));
        // Looked up inside the pager, since the tab screen holds its pages there.
        View job = find(tabs.findViewById(R.id.viewPager), v -> v.getId() == R.id.civ_job);
        // Three taps each open a picker dialog without starting an activity; each picker is closed
        // before the next tap.
        for (int trial = 0; trial < 3; trial++) {
            tap(job);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            Dialog picker = ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            tap(picker.findViewById(R.id.img_close));
        }
        // The fourth tap starts the payment screen instead.
        tap(job);
        assertEquals(WXPayEntryActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- 2.19 keyword search

    @Test
    public void keywordSearchFindsTheMemberByNickname() throws Exception {
        String wanted = member(1901);
        member(1902);
        String other = member(1903);
        Activity tabs = openSearch(openMain(1902));
        ((ViewPager) tabs.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // The pager now shows page index 1, switched without animation, and the views are searched
        // from its root.
        View page = tabs.findViewById(R.id.viewPager);
        EditText text = (EditText) find(page, v -> v.getId() == R.id.ed_search);
        // The tv_search that shares the edit text's parent; matching on the parent keeps it apart
        // from a tv_search on another page.
        View search = find(page, v -> v.getId() == R.id.tv_search && v.getParent() == text.getParent());
        // Input made only of spaces leaves the button disabled, while a real nickname enables it.
        text.setText("   ");
        assertFalse(search.isEnabled());
        text.setText(nickName(wanted));
        assertTrue(search.isEnabled());
        tap(search);
        Activity results = followToNextActivity();
        await(() -> shows(results, nickName(wanted)));
        // 1903 has the same sex as 1901, so it is a deck candidate that the keyword alone has to
        // exclude.
        assertFalse(shows(results, nickName(other)));
    }

    // ---------------------------------------------------------------- 2.24 push-hi

    @Test
    public void pushHiGreetsTheSuggestedMembers() throws Exception {
        member(2401);
        member(2402);
        MainActivity main = openMain(2402);
        RecommendMoreFragment sheet = shown(main, RecommendMoreFragment.class);
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        // The ids are copied before the tap, so the loop below checks the members who were
        // suggested at that moment.
        List<String> greeted = new ArrayList<>(((PushHiAdapter) list.getAdapter()).getMemberIds());
        assertFalse(greeted.isEmpty());
        // The viewer itself is never among the suggestions.
        assertFalse(greeted.contains(id(phone(2402))));

        tap(find(root, v -> v.getId() == R.id.btn_toHi));
        // The sheet is dismissed once the greetings go out; the loop waits for that.
        await(() -> sheet.getDialog() == null);
        for (String id : greeted) {
            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(id);
            // Each suggested member must have a text message as the last message of its
            // conversation.
            assertTrue(conversation.getLastMessage().getBody() instanceof EMTextMessageBody);
        }
    }

    @Test
    public void pushHiWithNobodySelectedAsksForAChoice() throws Exception {
        member(2403);
        member(2404);
        MainActivity main = openMain(2404);
        RecommendMoreFragment sheet = shown(main, RecommendMoreFragment.class);
        View root = sheet.getDialog().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        // Rows exist only after a layout pass of the sheet's root.
        await(() -> layout(root) && list.getChildCount() > 0);
        // The test expects that tapping the selector of every laid-out row leaves nobody selected.
        for (int i = 0; i < list.getChildCount(); i++) {
            tap(list.getChildAt(i).findViewById(R.id.img_select));
        }
        tap(find(root, v -> v.getId() == R.id.btn_toHi));
        assertEquals("请选择要打招呼的会员", AppTestSupport.toastText());
        // The sheet stays open after the refusal.
        assertTrue(sheet.getDialog().isShowing());
    }

    // ---------------------------------------------------------------- helpers

    /** The recommend tab's deck once loaded (the list the cards show; its last card is on top). */
    private static List<UserDataBean> deck(MainActivity main) {
        // Waits until the adapter is set and holds at least one card.
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        // The list comes from RecommendCardAdapter.getDatas; tests read its size after swipes and
        // expect it to shrink by one with each pass.
        return ((RecommendCardAdapter) cards.getAdapter()).getDatas();
    }

    /** Passes cards until this member's card is on top. */
    private static void swipeUntilTop(MainActivity main, String memberId) {
        List<UserDataBean> deck = deck(main);
        // The loop has no bound, so the member must be in the deck; each swipe passes the current
        // top card to the left.
        while (!deck.get(deck.size() - 1).getUser().getId().equals(memberId)) {
            swipe(main, true);
        }
    }

    /** The member passes the real-name and face check (WeBank stand-in) through the backend. */
    private void verify(String phone, String name, int seed) {
        // Builds 17 digits: a fixed 12-digit prefix, the seed's last four digits padded with
        // zeros, then 0. Seed 2881 gives 11010519900128810, and seed 7 gives 11010519900100070.
        String id = String.format("110105199001%04d", seed % 10000) + "0";
        // Weights of the mod-11 check character used by 18-character identity numbers, one weight
        // per digit position.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // For seed 2881 the weighted sum is 243, 243 mod 11 is 1, and index 1 of the table is '0',
        // giving 110105199001288100.
        id += "10X98765432".charAt(sum % 11);
        // The name is URL-encoded as UTF-8 because it holds non-ASCII text; the number needs no
        // encoding, being digits and at most an X.
        String query = "userName=" + java.net.URLEncoder.encode(name, StandardCharsets.UTF_8) + "&idcard=" + id;
        // The init call answers with an order number in data.order; the callback task call with
        // that order must return code 0 for the member to count as verified.
        String order = AppTestSupport.callAs(phone, "GET", "/member-server/member/info/auth/init?" + query, null)
                .getAsJsonObject("data").get("order").getAsString();
        assertTrue(AppTestSupport.callAs(phone, "GET", "/member-server/member/info/real/ver/cb/task?orderNo=" + order, null).toString()
                .contains("\"code\":0"));
    }

    /** The member of this phone asks the backend (POST, its own token) and gets the envelope's text. */
    private String get(String path, String phone) {
        // Sends a POST with an empty body, whatever the name says, and returns the whole response
        // JSON as text for contains checks.
        return AppTestSupport.callAs(phone, "POST", path, "").toString();
    }

    /** The member of this phone changes something through the backend (a fresh sub-tk, a JSON body or none). */
    private String act(String phone, String path, String json) {
        // A null body is sent as empty; the full answer is the assertion message, so a failed call
        // shows the backend's reply.
        String answer = AppTestSupport.callAs(phone, "POST", path, json == null ? "" : json).toString();
        assertTrue(answer, answer.contains("\"code\":0"));
        return answer;
    }

    /** The member on the top card. */
    private static UserDataBean top(MainActivity main) {
        List<UserDataBean> deck = deck(main);
        return deck.get(deck.size() - 1);
    }

    /** The view of the top card. */
    private static View topCard(MainActivity main) {
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        // Loading the deck and laying out the window first makes the holder for the last position
        // exist before it is looked up.
        deck(main);
        layout(main.getWindow().getDecorView());
        // The top card is the adapter's last position.
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(cards.getAdapter().getItemCount() - 1);
        return holder.itemView;
    }

    /** A finger drags the top card off to one side. */
    private static void swipe(MainActivity main, boolean left) {
        RecyclerView cards = main.findViewById(R.id.recyclerView);
        int before = cards.getAdapter().getItemCount();
        // The drag starts at the centre of the list.
        float x = cards.getWidth() / 2f;
        float y = cards.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a tenth of the width further, end a full width from the
        // start; left picks the direction. A width of 720 gives steps of 72 px.
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * i, MotionEvent.ACTION_MOVE,
                    x + (left ? -1 : 1) * cards.getWidth() * i / 10f, y, 0));
        }
        // The finger lifts at t + 200, a full width away; the method then waits until exactly one
        // card has gone.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP,
                x + (left ? -1 : 1) * cards.getWidth(), y, 0));
        await(() -> cards.getAdapter().getItemCount() == before - 1);
    }

    private static String nextStarted() {
        // Takes the next started intent off the queue and returns its class name, or null when
        // nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Whether a dialog fragment of this class shows anywhere on the activity (child managers included). */
    private static boolean shownIn(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Starts from a copy of the activity's fragments and appends the children of each added
        // fragment to the same list, so the index loop walks every nesting level breadth first.
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            // Counts only a dialog that exists and is showing.
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return true;
            }
            if (fragment.isAdded()) {
                all.addAll(fragment.getChildFragmentManager().getFragments());
            }
        }
        return false;
    }

    /** Phones 134XXXXX010: this class's block is "01". */
    private static String phone(int n) {
        // n = 2102 gives 13402102010; five digits are reserved for n, so numbers up to 99999 keep
        // the phone at 11 digits.
        return String.format("134%05d010", n);
    }

    /** Creates a member (complete profile; the sex alternates with each member created) and returns its phone. */
    private String member(int n, String... missing) {
        // missing names the profile fields that are left out; every member gets the same password.
        server.createMember(phone(n), "secret123", missing);
        return phone(n);
    }

    private String id(String phone) {
        // Reads the member's id from the profile the server holds for that phone.
        return server.profileOf(phone).get("id").getAsString();
    }

    /** Logs the member in through the login screen and returns the main screen it reaches. */
    private static MainActivity openMain(int n) throws Exception {
        // Static because it needs only the phone and AppTestSupport.
        return AppTestSupport.logInToMain(phone(n));
    }

    private static Activity openSearch(MainActivity main) throws Exception {
        // title_secrch is the search entry on the main screen; it must open the tab screen.
        tap(main.findViewById(R.id.title_secrch));
        Activity tabs = followToNextActivity();
        assertTrue(tabs instanceof TabLayoutActivity);
        return tabs;
    }

    private String nickName(String phone) {
        // Reads the nickname from the server-side profile, so tests need not know how member()
        // names members.
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Whether a TextView of the activity shows this text (after a layout pass). */
    private static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Lays the window out first so list rows exist, then looks for an exact text match
        // anywhere in it.
        return layout(root) && find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** A layout pass over a screen-sized window, so that lists create their rows. */
    private static boolean layout(View root) {
        // Measures exactly 720 by 1440 and lays out at the origin; it returns true only so it can
        // sit inside a boolean condition.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1440);
        return true;
    }

    /** Waits for a dialog fragment of this class to show on the activity and returns it. */
    private static <T extends DialogFragment> T shown(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda hand the match out.
        Object[] found = new Object[1];
        AppTestSupport.await(() -> {
            // Unlike shownIn, only the top-level fragment manager is searched, and the dialog only
            // has to exist, not show.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) {
                    found[0] = fragment;
                    return true;
                }
            }
            return false;
        });
        // Casts the fragment found by the wait to the requested class.
        return type.cast(found[0]);
    }
}
