package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.find;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static com.obdario.yezai.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.dialog.ConfirmDialog;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.common.fragment.MindTestResultFragment;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestActivity;
import com.obdario.yezai.ui.mindtest.activity.MindTestResultsActivity;
import com.obdario.yezai.ui.mindtest.activity.TestQuestionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Area 5: the mind test and the ice-breaker / marriage-view answers, through the real screens. */
@RunWith(RobolectricTestRunner.class)
public class MindTestJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    /** A member with a complete profile, logged in and loaded as MePresenter stores it. */
    private void signIn(String phone) {
        server.createMember(phone, "secret123");
        AppTestSupport.loginAs(phone);
        JsonObject user = server.profileOf(phone);
        UserData.setUser(new Gson().fromJson(user, UserBean.class));
        UserData.setUserID(user.get("memberId").getAsString());
    }

    /** The data of the backend's answer to a POST the member makes. */
    private JsonElement ask(String phone, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("access-token", server.tokenOf(phone));
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** Taps row (from 0) of the shown list once it is laid out with the adapter's current data. */
    private static void tapRow(View root, int row) {
        RecyclerView list = (RecyclerView) find(root, view -> view instanceof RecyclerView && view.isShown());
        await(() -> list.getChildCount() > 0 && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates());
        list.scrollToPosition(row);
        await(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /** On the question screen showing "number/10", taps the answer in this row (0 = A). */
    private static void answer(Activity questions, int number, int row) {
        TextView progress = questions.findViewById(R.id.tv_questionNum);
        await(() -> (number + "/10").equals(progress.getText().toString()));
        tapRow(questions.findViewById(R.id.recyclerView), row);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        Activity questions = answerAll(3);
        // "上一题" goes back to the first question, and the new pick replaces the old one.
        TextView last = questions.findViewById(R.id.tv_last);
        assertEquals(View.VISIBLE, last.getVisibility());
        tap(last);
        answer(questions, 1, 0);
        for (int i = 2; i <= 10; i++) {
            answer(questions, i, i <= 4 ? 3 : 1);
        }
        assertEquals("一旦完成测试，将不能修改结果\n确认提交？", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(followToNextActivity() instanceof MindTestResultsActivity);

        // Points 1+4 (S), 4+4 (I), then 2+2 for the rest, out of 8 each, scaled to 25.
        JsonArray results = ask("13000000011", "member-server/member/emo/total").getAsJsonArray();
        assertEquals(5, results.size());
        assertEquals("S-安全感", results.get(0).getAsJsonObject().get("flag").getAsString());
        float[] expected = {15.6f, 25f, 12.5f, 12.5f, 12.5f};
        for (int d = 0; d < 5; d++) {
            assertEquals(expected[d], results.get(d).getAsJsonObject().get("score").getAsFloat(), 0.01f);
        }
    }

    @Test
    public void leavingAskedSubmitCancelledAndASecondSubmitRefused() throws Exception {
        signIn("13000000012");
        Activity questions = answerAll(0);
        tap(questions.findViewById(R.id.title_back_btn));
        assertEquals("填写进度将不会被保存\n确认退出答题？", dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(questions.isFinishing());

        questions = answerAll(0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // "再想想" stays on the last question; answering it again asks again.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancle_layout));
        answer(questions, 10, 0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        assertTrue(followToNextActivity() instanceof MindTestResultsActivity);

        questions = answerAll(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_layout));
        await(() -> "你已完成测试，结果不能修改".equals(AppTestSupport.toastText()));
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
        tap(start.findViewById(R.id.title_text));
        Activity results = followToNextActivity();
        assertTrue(results instanceof MindTestResultsActivity);
        XAxis axis = ((CombinedChart) results.findViewById(R.id.combinedChart)).getXAxis();
        List<String> labels = new ArrayList<>();
        await(() -> axis.maximum(0) == 4.5f);
        for (float x : axis.labelValues(axis.minimum(0), axis.maximum(0))) {
            labels.add(axis.getValueFormatter().getAxisLabel(x, axis));
        }
        assertEquals(List.of("安全感", "亲密感", "沟通力", "情绪力", "责任感"), labels);

        tap(results.findViewById(R.id.tv_more_result));
        MindTestResultFragment more = (MindTestResultFragment) ((androidx.fragment.app.FragmentActivity) results)
                .getSupportFragmentManager().findFragmentByTag(MindTestResultFragment.class.getSimpleName());
        assertTrue(more.getDialog().isShowing());
        tap(more.getDialog().findViewById(R.id.btn_ok));
        tap(results.findViewById(R.id.btn_more_soul));
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
