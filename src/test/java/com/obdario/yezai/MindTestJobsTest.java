/*
 * Robolectric tests that drive the mind-test and viewpoint-answer screens by tapping real views,
 * against the BackendServer that AppTestSupport.setUp returns before each test. Each test creates
 * and logs in members, steps through activities with followToNextActivity and polls with await
 * until the UI settles. It then checks both what the screens show and what the backend holds, read
 * back through ask. The helpers share the server field and the UserData user id that signIn sets.
 * answerAll and tapRow wait on progress text and RecyclerView layout before each tap, so every tap
 * hits the question and row it names.
 */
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.fragment.MindTestReportFragment;
import com.obdario.yezai.common.fragment.MindTestResultFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.common.fragment.SelectQuestionFragment;
import com.obdario.yezai.ui.mindtest.activity.EditAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.EditHunlianGuanActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.mindtest.activity.MyAnswersActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.TestQuestionsActivity;
import com.obdario.yezai.ui.recommend.fragment.RecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Area 5: the mind test and the ice-breaker / marriage-view answers, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class MindTestJobsTest {
    /**
     * Replaced before every test by setUp; tests use it to create members and to read their stored
     * profiles.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** A member with a complete profile, logged in and loaded as MePresenter stores it. */
    private void signIn(String phone) throws Exception {
        server.createMember(phone, "secret123");
        AppTestSupport.loginAs(phone);
        // The id comes from the backend's stored profile for this phone, so screens reading
        // UserData act as the same member the calls below use.
        UserData.setUserID(server.profileOf(phone).get("memberId").getAsString());
    }

    /** The data of the backend's answer to the member's request (GET without a body, else POST). */
    private JsonElement ask(String phone, String path, String body) {
        // Only a null body gives a GET; any other body, the empty string included, is a POST. Only
        // the response's "data" member is returned, so each caller parses that part alone.
        return AppTestSupport.callAs(phone, body == null ? "GET" : "POST", path, body).get("data");
    }

    private JsonElement ask(String phone, String path) {
        // Passes "" rather than null, so this overload always POSTs an empty body; info/info/cur
        // is read with an explicit null to get a GET.
        return ask(phone, path, "");
    }

    /** The member saves a viewpoint (ViewPointBody JSON) as the app does. */
    private void savePoint(String phone, String body) throws Exception {
        // The backend's reply is discarded; tests check the effect later through the list
        // endpoints.
        ask(phone, "member-server/member/point/update", body);
    }

    private static JsonObject lifeQuestion(JsonElement lists, int index) {
        // lifeList is indexed from 0; an index past the list's end throws rather than returning
        // null.
        return lists.getAsJsonObject().getAsJsonArray("lifeList").get(index).getAsJsonObject();
    }

    /** MyAnswersActivity showing its tab (0 婚恋观, 1 人生观 ...); returns that tab's view. */
    private static View answersTab(Activity answers, int tab) {
        ViewPager pager = answers.findViewById(R.id.viewPager);
        pager.setCurrentItem(tab);
        // The fragment comes from the pager's adapter for the same index set just above, so
        // callers can look up views inside it.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // The page's view may not exist right after setCurrentItem, so this polls until it has
        // been created.
        await(() -> page.getView() != null);
        return page.getView();
    }

    private static String rowText(View tab, int row, int id) {
        // The holder is null when the row is not bound, for example when it is scrolled off
        // screen.
        RecyclerView.ViewHolder holder = ((RecyclerView) tab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(row);
        TextView text = holder == null ? null : holder.itemView.findViewById(id);
        // A missing, unbound or non-VISIBLE text all yield "", so a hidden status label and an
        // empty one compare the same.
        return text != null && text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    /** Taps row (from 0) of the list under root once it is laid out with the adapter's current data. */
    private static void tapRow(View root, int row) {
        // The first RecyclerView that find reports under root; callers pass a root that holds a
        // single list.
        RecyclerView list = (RecyclerView) find(root, view -> view instanceof RecyclerView);
        // Waiting until no layout or adapter update is pending makes the row position refer to the
        // data now shown, not to a list still being refreshed.
        await(() -> list.getChildCount() > 0 && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates());
        // Scrolling binds the target row's holder, which a far row would otherwise lack, so the
        // second wait can succeed.
        list.scrollToPosition(row);
        await(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** On the question screen showing "number/10", taps the answer in this row (0 = A). */
    private static void answer(Activity questions, int number, int row) {
        TextView progress = questions.findViewById(R.id.tv_questionNum);
        // The progress text changes only when the screen has moved on, so for number 3 this waits
        // for "3/10" before tapping and no tap lands on the previous question.
        await(() -> (number + "/10").equals(progress.getText().toString()));
        tapRow(questions.findViewById(R.id.recyclerView), row);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test unless the newest dialog is a showing ConfirmDialog, so a stale or closed
        // dialog cannot pass.
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.tv_show_text)).getText().toString();
    }

    /** From the test's start page through all ten questions, answer i in row rows[i]; leaves the submit prompt open. */
    private Activity answerAll(int... rows) throws Exception {
        Activity start = Robolectric.buildActivity(MindTestActivity.class).setup().get();
        tap(start.findViewById(R.id.btn_next));
        Activity questions = followToNextActivity();
        assertTrue(questions instanceof TestQuestionsActivity);
        for (int i = 0; i < rows.length; i++) {
            answer(questions, i + 1, rows[i]);
        }
        return questions;
    }

    @Test
    public void takeTheTestGoBackOnceAndSubmit() throws Exception {
        signIn("13000000011");
        // Now on question 2, with D picked for question 1.
        Activity questions = answerAll(3);
        // "上一题" goes back to the first question, and the new pick replaces the old one.
        TextView last = questions.findViewById(R.id.tv_last);
        assertEquals(View.VISIBLE, last.getVisibility());
        tap(last);
        answer(questions, 1, 0);
        for (int i = 2; i <= 10; i++) {
            // Questions 2 to 4 take row 3 (D), 5 to 10 row 1 (B); a row r scores r+1 points.
            answer(questions, i, i <= 4 ? 3 : 1);
        }
        assertEquals("一旦完成测试，将不能修改结果\n确认提交？", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(followToNextActivity() instanceof MindTestResultsActivity);

        // Points 1+4 (S), 4+4 (I), then 2+2 for the rest, out of 8 each, scaled to 25.
        JsonArray results = ask("13000000011", "member-server/member/emo/total").getAsJsonArray();
        // One result per dimension, first S.
        assertEquals(5, results.size());
        assertEquals("S-安全感", results.get(0).getAsJsonObject().get("flag").getAsString());
        // With 8 points per dimension, 4 of 8 gives 12.5 and 8 of 8 gives 25. 5 of 8 gives 15.625,
        // so the 0.01 tolerance on 15.6 means the score comes back rounded to one place.
        float[] expected = {15.6f, 25f, 12.5f, 12.5f, 12.5f};
        for (int d = 0; d < 5; d++) {
            assertEquals(expected[d], results.get(d).getAsJsonObject().get("score").getAsFloat(), 0.01f);
        }
    }

    @Test
    public void leavingAskedSubmitCancelledAndASecondSubmitRefused() throws Exception {
        signIn("13000000012");
        // One answer is enough to reach the back button with progress to lose.
        Activity questions = answerAll(0);
        tap(questions.findViewById(R.id.title_back_btn));
        assertEquals("填写进度将不会被保存\n确认退出答题？", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(questions.isFinishing());

        // All A is 1+1 of 8 per dimension, 2/8 of 25 = 6.25.
        questions = answerAll(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // "再想想" stays on the last question; answering it again asks again.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancle_layout));
        answer(questions, 10, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(followToNextActivity() instanceof MindTestResultsActivity);

        // Same member, a second full pass choosing B throughout.
        questions = answerAll(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        // The refusal appears only as a toast; the questions screen stays open.
        await(() -> "你已完成测试，结果不能修改".equals(AppTestSupport.toastText()));
        // Re-answering the last question reopens the submit prompt, so the screen stays usable
        // after a refusal.
        answer(questions, 10, 0);
        assertEquals("一旦完成测试，将不能修改结果\n确认提交？", dialogText());
        // Still 6.25 (reported 6.3) from the first all-A pass, so the refused B answers, which
        // would have given 12.5, were not stored.
        assertEquals(6.3f, ask("13000000012", "member-server/member/emo/total").getAsJsonArray()
                .get(0).getAsJsonObject().get("score").getAsFloat(), 0.01f);
    }

    @Test
    public void myResultsAreDrawnExplainedAndLeadHome() throws Exception {
        signIn("13000000013");
        answerAll(0, 0, 1, 1, 2, 2, 3, 3, 0, 3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(followToNextActivity() instanceof MindTestResultsActivity);

        // The start page's "我的结果" opens them again.
        Activity start = Robolectric.buildActivity(MindTestActivity.class).setup().get();
        // On the start page the title text is the "我的结果" entry.
        tap(start.findViewById(R.id.title_text));
        Activity results = followToNextActivity();
        assertTrue(results instanceof MindTestResultsActivity);
        XAxis axis = ((CombinedChart) results.findViewById(R.id.combinedChart)).getXAxis();
        List<String> labels = new ArrayList<>();
        // The axis range is set only once the chart has its data, so this waits for the loaded
        // maximum before reading labels.
        await(() -> axis.maximum(0) == 4.5f);
        // Each label position in the axis range is turned into text by the chart's own formatter,
        // in axis order.
        for (float x : axis.labelValues(axis.minimum(0), axis.maximum(0))) {
            labels.add(axis.getValueFormatter().getAxisLabel(x, axis));
        }
        assertEquals(List.of("安全感", "亲密感", "沟通力", "情绪力", "责任感"), labels);

        tap(results.findViewById(R.id.tv_more_result));
        MindTestResultFragment more = (MindTestResultFragment) ((FragmentActivity) results)
                .getSupportFragmentManager().findFragmentByTag(MindTestResultFragment.class.getSimpleName());
        assertTrue(more.getDialog().isShowing());
        tap(more.getDialog().findViewById(R.id.btn_ok));
        tap(results.findViewById(R.id.btn_more_soul));
        // Robolectric records started activities rather than running them, so the home screen is
        // checked through the next started intent.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void answerIceBreakersOneAfterAnother() throws Exception {
        signIn("13000000014");
        FragmentActivity answers = Robolectric.buildActivity(MyAnswersActivity.class).setup().get();
        // Tab 1 is the life-view list; this member has answered nothing yet.
        View life = answersTab(answers, 1);
        await(() -> ((RecyclerView) life.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        // An unanswered row opens a bottom sheet inside the page, not a new activity.
        tapRow(life, 0);
        // The page is fetched again because the sheet lives in that fragment's child fragment
        // manager.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) answers.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        SelectQuestionFragment sheet = (SelectQuestionFragment) page.getChildFragmentManager().findFragmentByTag("SelectQuestionFragment");
        await(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());
        // The sheet's views are looked up through its window's decor view.
        View dialog = sheet.getDialog().getWindow().getDecorView();
        assertEquals("你觉得人生中最重要的是什么？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("未填写", rowText(life, 0, R.id.tv_edit_status));
        // Row 1 is option B.
        tapRow(dialog, 1);
        tap(dialog.findViewById(R.id.tv_next));
        // Saved, the sheet moves on; the next two are skipped without an answer, the last says "完成".
        TextView title = dialog.findViewById(R.id.tv_title);
        await(() -> "你更向往哪种生活节奏？".equals(title.getText().toString()));
        // The second question is skipped with no option picked.
        tap(dialog.findViewById(R.id.tv_next));
        // On the third and last question the button reads "完成", and tapping it closes the sheet.
        assertEquals("完成", ((TextView) dialog.findViewById(R.id.tv_next)).getText().toString());
        tap(dialog.findViewById(R.id.tv_next));
        assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());

        // Once saved, the row shows the chosen option; the status switches from "未填写" to "未补充"
        // because no extra text was given.
        await(() -> "B.事业".equals(rowText(life, 0, R.id.tv_context)));
        assertEquals("未补充", rowText(life, 0, R.id.tv_edit_status));
        assertEquals("B.事业", lifeQuestion(ask("13000000014", "member-server/member/point/question/list"), 0)
                .get("pointanswercontent").getAsString());
        // The skipped second question has no stored answer id.
        assertTrue(!lifeQuestion(ask("13000000014", "member-server/member/point/question/list"), 1).has("pointanswerId"));
        // The member's profile carries the viewpoint.
        JsonObject point = ask("13000000014", "member-server/member/info/info/cur", null).getAsJsonObject()
                .getAsJsonArray("points").get(0).getAsJsonObject();
        assertEquals("你觉得人生中最重要的是什么？", point.get("title").getAsString());
        assertEquals("B.事业", point.get("answercontent").getAsString());
    }

    @Test
    public void editAnAnswerWithMoreWords() throws Exception {
        signIn("13000000015");
        // Seeds answer 111 to question 11 with empty text, so the list row starts as "A.家庭" and
        // tapping it opens the editor rather than the sheet.
        savePoint("13000000015", "{\"questionId\":\"11\",\"answerId\":\"111\",\"type\":\"2\",\"content\":\"\"}");
        FragmentActivity answers = Robolectric.buildActivity(MyAnswersActivity.class).setup().get();
        View life = answersTab(answers, 1);
        await(() -> "A.家庭".equals(rowText(life, 0, R.id.tv_context)));
        tapRow(life, 0);
        // The intent is peeked before following it, so the editor's result can be handed back to
        // this activity at the end.
        Intent started = shadowOf(answers).peekNextStartedActivity();
        Activity edit = followToNextActivity();
        assertTrue(edit instanceof EditAnswersActivity);
        assertEquals("你觉得人生中最重要的是什么？", ((TextView) edit.findViewById(R.id.tv_question)).getText().toString());
        // Row 2 is option C, replacing the seeded A.
        tapRow(edit.findViewById(R.id.recyclerView), 2);
        ((EditText) edit.findViewById(R.id.ed_content)).setText("想去很多地方，看不同的风景");
        tap(edit.findViewById(R.id.tv_save));
        // Saved: the next question comes; "下一题" at the top skips the rest.
        TextView question = edit.findViewById(R.id.tv_question);
        await(() -> "你更向往哪种生活节奏？".equals(question.getText().toString()));
        // The system back checks the text as the save button does: too short, the page stays.
        ((EditText) edit.findViewById(R.id.ed_content)).setText("慢慢生活");
        edit.onBackPressed();
        // Both four-character texts in these tests get the same "还差8个字" message, from back and
        // from save alike.
        await(() -> "还差8个字哟，多表达一点吧".equals(AppTestSupport.toastText()));
        assertFalse(edit.isFinishing());
        // The page is on the second of three life questions; the first skip moves to the third and
        // the second ends the page.
        tap(edit.findViewById(R.id.title_next));
        tap(edit.findViewById(R.id.title_next));
        assertTrue(edit.isFinishing());

        JsonObject saved = lifeQuestion(ask("13000000015", "member-server/member/point/question/list"), 0);
        assertEquals("C.自由", saved.get("pointanswercontent").getAsString());
        assertEquals("想去很多地方，看不同的风景", saved.get("pointcontent").getAsString());
        // Robolectric does not return results between activities by itself, so the editor's result
        // code and intent are delivered to the list here to trigger its refresh.
        shadowOf(answers).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The row joins the option and the extra text with "。".
        await(() -> "C.自由。想去很多地方，看不同的风景".equals(rowText(life, 0, R.id.tv_context)));
    }

    @Test
    public void answerTextTooShortOrLeftUnsaved() throws Exception {
        signIn("13000000016");
        // Seeds answer 112, shown as "B.事业", with empty text.
        savePoint("13000000016", "{\"questionId\":\"11\",\"answerId\":\"112\",\"type\":\"2\",\"content\":\"\"}");
        FragmentActivity answers = Robolectric.buildActivity(MyAnswersActivity.class).setup().get();
        View life = answersTab(answers, 1);
        await(() -> "B.事业".equals(rowText(life, 0, R.id.tv_context)));
        tapRow(life, 0);
        Activity edit = followToNextActivity();
        EditText content = edit.findViewById(R.id.ed_content);
        content.setText("努力工作");
        tap(edit.findViewById(R.id.tv_save));
        // A rejected save reports its message as a toast at once and keeps the page open.
        assertEquals("还差8个字哟，多表达一点吧", AppTestSupport.toastText());
        tap(edit.findViewById(R.id.title_back_btn));
        assertEquals("已填写的内容还未保存，\n确认返回吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // Cancelling the prompt keeps the page and its unsaved text.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancle_layout));
        assertTrue(!edit.isFinishing());
        tap(edit.findViewById(R.id.title_back_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(edit.isFinishing());
        // Leaving without a valid save keeps the seeded empty text.
        assertEquals("", lifeQuestion(ask("13000000016", "member-server/member/point/question/list"), 0)
                .get("pointcontent").getAsString());
    }

    @Test
    public void editMarriageViews() throws Exception {
        signIn("13000000017");
        FragmentActivity answers = Robolectric.buildActivity(MyAnswersActivity.class).setup().get();
        // Tab 0 is the marriage-view list, with five questions.
        View marriage = answersTab(answers, 0);
        await(() -> ((RecyclerView) marriage.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 5);
        tapRow(marriage, 1);
        // Peeked before following, for the result delivered later in this test.
        Intent started = shadowOf(answers).peekNextStartedActivity();
        Activity edit = followToNextActivity();
        assertTrue(edit instanceof EditHunlianGuanActivity);
        assertEquals("你怎么看待婚后的家庭财务？", ((TextView) edit.findViewById(R.id.tv_question)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_content)).setText("共同管理，大事一起商量");
        // A save here moves straight to the next marriage question.
        tap(edit.findViewById(R.id.tv_save));
        TextView question = edit.findViewById(R.id.tv_question);
        await(() -> "你希望婚后什么时候要孩子？".equals(question.getText().toString()));
        // Unsaved text asks before leaving.
        ((EditText) edit.findViewById(R.id.ed_content)).setText("顺其自然");
        tap(edit.findViewById(R.id.title_back_btn));
        assertEquals("已填写的内容还未保存，\n确认返回吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(edit.isFinishing());

        JsonArray views = ask("13000000017", "member-server/member/point/list").getAsJsonArray();
        // Index 1 holds the saved text; index 2, left with unsaved "顺其自然", has no content field at
        // all.
        assertEquals("共同管理，大事一起商量", views.get(1).getAsJsonObject().get("content").getAsString());
        assertTrue(!views.get(2).getAsJsonObject().has("content"));
        shadowOf(answers).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(() -> "共同管理，大事一起商量".equals(rowText(marriage, 1, R.id.tv_context)));
    }

    /** The member submits the mind test over the backend, option (1-4) per question. */
    private void submitTest(String phone, int... options) throws Exception {
        StringBuilder answers = new StringBuilder();
        for (int i = 0; i < options.length; i++) {
            // Each answer id is (201+i)*10 + option, so question 1 with option 4 is 2014 and
            // question 10 with option 1 is 2101.
            answers.append(i == 0 ? "" : ",").append("{\"id\":\"").append((201 + i) * 10 + options[i]).append("\"}");
        }
        ask(phone, "member-server/member/emo/add",
                "{\"emotionVOS\":[" + answers + "]}");
    }

    @Test
    public void compareAMembersResultsWithMineFromTheCard() throws Exception {
        server.createMember("13000000031", "secret123");
        server.createMember("13000000032", "secret123");
        // Options 1 on questions 5 and 6 give this member's third dimension 2 of 8 points; every
        // other dimension is full.
        submitTest("13000000032", 4, 4, 4, 4, 1, 1, 4, 4, 4, 4);
        // This member logs in through the real login screen, so the main screen loads as after a
        // normal login.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText("13000000031");
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        FragmentActivity main = (FragmentActivity) followToNextActivity();
        String other = server.profileOf("13000000032").get("nickName").getAsString();
        // The newest member of the other sex is the first card.
        await(() -> find(main.getWindow().getDecorView(), view -> view.isShown() && view instanceof TextView
                && other.equals(((TextView) view).getText().toString())) != null);
        // The whole window is searched, so the icon must be the shown one on the visible card.
        View card = main.getWindow().getDecorView();
        View soul = find(card, view -> view.getId() == R.id.img_recommend_soul && view.isShown());
        Fragment cards = null;
        // Keeps the last RecommendFragment among the activity's fragments.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            cards = fragment instanceof RecommendFragment ? fragment : cards;
        }
        FragmentManager dialogs = cards.getChildFragmentManager();
        // Not before I have taken the test myself.
        tap(soul);
        await(() -> "你还没有完成灵魂测试，先去测一测吧".equals(AppTestSupport.toastText()));
        // Even with the toast, the match sheet opens and must be closed before the next tap.
        tap(((DialogFragment) dialogs.findFragmentByTag("MatchDataFragment")).getDialog().findViewById(R.id.img_close));
        await(() -> dialogs.findFragmentByTag("MatchDataFragment") == null);

        // All options 4: full marks in every dimension, now differing from the other member only
        // in the third.
        submitTest("13000000031", 4, 4, 4, 4, 4, 4, 4, 4, 4, 4);
        tap(soul);
        await(() -> dialogs.findFragmentByTag("MatchDataFragment") != null);
        DialogFragment match = (DialogFragment) dialogs.findFragmentByTag("MatchDataFragment");
        tap(match.getDialog().findViewById(R.id.tv_see));
        await(() -> dialogs.findFragmentByTag(MindTestReportFragment.class.getSimpleName()) != null);
        View report = ((DialogFragment) dialogs.findFragmentByTag(MindTestReportFragment.class.getSimpleName())).getView();
        // Only the communication dimension lies apart: 25 against 6.3 of 25.
        assertEquals("85%", ((TextView) report.findViewById(R.id.tv_simlePer)).getText().toString());
        assertEquals("你们在安全感上最接近，在沟通力上差异最大。", ((TextView) report.findViewById(R.id.tv_result1)).getText().toString());
        assertEquals("1. 你们处理分歧的方式不同，遇到问题先冷静，再坦诚地谈\n", ((TextView) report.findViewById(R.id.tv_result2)).getText().toString());

        // The card's "测一测" opens the test.
        tap(find(card, view -> view.getId() == R.id.tv_recommend_mindtest && view.isShown()));
        assertTrue(followToNextActivity() instanceof MindTestActivity);
    }
}
