package com.obdario.yezai;

import static com.obdario.yezai.AppTestSupport.await;
import static com.obdario.yezai.AppTestSupport.followToNextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.ui.recommend.activity.PublicConfessionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Area 2's relational jobs: like / greet, follow, confess, the confession wall, block and report. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    private static int nextPhone = 1;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
    }

    @Test
    public void confessionWallShowsTheConfessionAndCountsACheer() throws Exception {
        String viewer = member(true);
        String woman = member(false);
        String suitor = member(true);
        JsonObject confession = new JsonObject();
        confession.addProperty("content", "第一次见到你就被你的笑容打动了，想认真地认识你");
        confession.addProperty("targetMemberId", idOf(woman));
        assertEquals(0, call(suitor, "/member-server/member/confession/publish", "", confession).get("code").getAsInt());
        loginToMain(viewer);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublicConfessionActivity.class)
                .putExtra("memberId", idOf(woman)).putExtra("memberName", nick(woman))
                .putExtra("memberAvatar", server.profileOf(woman).get("avatar").getAsString()).putExtra("memberSex", "1");
        Activity wall = Robolectric.buildActivity(PublicConfessionActivity.class, intent).setup().get();
        RecyclerView list = wall.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView from = list.getChildAt(0).findViewById(R.id.tv_express_from);
        assertTrue(from.getText().toString().startsWith(nick(suitor)));

        AppTestSupport.tap(list.getChildAt(0).findViewById(R.id.img_fighting));
        await(() -> "1".equals(wallOf(viewer, woman).get("assistCount").getAsString()));
        assertEquals("1", wallOf(viewer, woman).get("isAssist").getAsString());
    }

    // ---------------------------------------------------------------- helpers

    /** A new member with a complete profile, of the sex asked for; returns the phone. */
    private String member(boolean male) {
        while (true) {
            String phone = String.format("133000%05d", nextPhone++);
            server.createMember(phone, "secret123");
            if ("0".equals(server.profileOf(phone).get("sex").getAsString()) == male) {
                return phone;
            }
        }
    }

    private String idOf(String phone) {
        return server.profileOf(phone).get("id").getAsString();
    }

    private String nick(String phone) {
        return server.profileOf(phone).get("nickName").getAsString();
    }

    /** Logs the member in through the login screen and returns the main screen. */
    private Activity loginToMain(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        AppTestSupport.tap(login.findViewById(R.id.btn_login));
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** The first confession on the member's wall as the viewer reads it. */
    private JsonObject wallOf(String viewer, String member) {
        return call(viewer, "/member-server/member/confession/open/page", "memberId=" + idOf(member) + "&pageNum=1&pageSize=20", null)
                .getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    /** Another member acting through the backend with its own token (and a fresh sub-tk). */
    private JsonObject call(String phone, String path, String query, JsonObject body) {
        String subTk = JsonParser.parseString(http("/system-server/sys/sub/tk", null, null, null)).getAsJsonObject()
                .get("data").getAsString();
        return JsonParser.parseString(http(path + "?" + query, server.tokenOf(phone), subTk, body)).getAsJsonObject();
    }

    private String http(String path, String token, String subTk, JsonObject body) {
        try {
            return send(path, token, subTk, body);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private String send(String path, String token, String subTk, JsonObject body) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        connection.setRequestMethod("POST");
        if (token != null) {
            connection.setRequestProperty("access-token", token);
            connection.setRequestProperty("sub-tk", subTk);
        }
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write((body == null ? "" : body.toString()).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
