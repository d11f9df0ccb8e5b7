package com.obdario.yezai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.obdario.yezai.common.UserData;
import com.obdario.yezai.common.entity.UserBean;
import com.obdario.yezai.network.BaseUrl;
import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.login.ui.LoginActivity;
import com.obdario.yezai.ui.main.MainActivity;
import com.obdario.yezai.utils.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Shared by the job tests: the backend replacement started in-process, RxJava's io work run where it
 * is subscribed (so a test can wait for it), the app's timers on a scheduler the test advances, and
 * the app's own navigation followed from one started activity to the next.
 */
public final class AppTestSupport {
    private static BackendServer server;
    private static TestScheduler timers;
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    private AppTestSupport() {
    }

    /** Points the app at the backend replacement and sets up the schedulers; call in @Before. */
    public static synchronized BackendServer setUp() throws Exception {
        // A fresh backend for each test, on the port of the first one (AppConfig builds its addresses once).
        int port = 0;
        if (server != null) {
            port = Integer.parseInt(server.baseUrl().replaceAll("^.*:(\\d+)/$", "$1"));
            server.stop();
        }
        server = new BackendServer();
        server.start(port);
        BaseUrl.BASE_URL = server.baseUrl();
        timers = new TestScheduler();
        RxJavaPlugins.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        // The app's tap guard keeps the last tap's time, which outlives a test.
        KeyboardUtil.setLastClickTime();
        // The event bus, the IM and the app's activity stack outlive a test (one class loader for a
        // class's tests), while its application, screens and backend (whose member ids start again)
        // don't: drop what earlier tests left.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        EMClient im = EMClient.getInstance();
        for (Object[] held : new Object[][]{{im.chatManager(), "listeners"}, {im.chatManager(), "conversations"},
                {im.contactManager(), "blackLists"}, {im.userInfoManager(), "profiles"}}) {
            Field field = held[0].getClass().getDeclaredField((String) held[1]);
            field.setAccessible(true);
            Object value = field.get(held[0]);
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((List<?>) value).clear();
            }
        }
        MainApplication.getActivityManager().finishAllActivity();
        return server;
    }

    /**
     * Stores the session a member's login left behind: a fresh token and the login flag, the member
     * that the app caches, and the IM login (kept by the IM as the app made it). The IM's memory then
     * ends as the app's process does, so the next start logs in again from what is stored.
     */
    public static void loginAs(String phone) throws Exception {
        UserData.setToken(server.tokenOf(phone));
        UserData.setIsLogin(true);
        JsonObject user = server.profileOf(phone);
        UserData.setUser(new Gson().fromJson(user, UserBean.class));
        EMClient im = EMClient.getInstance();
        im.init(RuntimeEnvironment.getApplication(), new EMOptions());
        im.login(user.get("memberId").getAsString(), "IM_PASSWORD_PLACEHOLDER", null);
        Field current = EMClient.class.getDeclaredField("currentUser");
        current.setAccessible(true);
        current.set(im, null);
    }

    /** Lets time pass for the app: runs the main looper and the app's timers until done() holds. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            timers.advanceTimeBy(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("the app did not get there");
    }

    private static NetworkInfo network;

    /** The device's network as the app's monitor reads it: none, or again the one the test began with. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (!online) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(online ? network : null);
    }

    /** Waits for the app to start an activity, then starts it as the system would, and returns it. */
    public static Activity followToNextActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next[0]).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The life cycle of an activity that followToNextActivity started, as the system drives it. */
    public static ActivityController<? extends Activity> controllerOf(Activity activity) {
        return controllers.get(activity);
    }

    /**
     * A request to the backend as the member of this phone makes it from its own app (its token and a
     * fresh sub-tk; phone null: no session). body null sends none; returns the answer's envelope.
     */
    public static JsonObject callAs(String phone, String method, String path, String body) {
        String token = "";
        String subTk = "";
        if (phone != null) {
            token = server.tokenOf(phone);
            subTk = send("", "", "POST", "system-server/sys/sub/tk", null).get("data").getAsString();
        }
        return send(token, subTk, method, path, body);
    }

    private static JsonObject send(String token, String subTk, String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path.replaceFirst("^/", "")).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("access-token", token);
            connection.setRequestProperty("sub-tk", subTk);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A small PNG in the app's cache, as the picker hands it back. */
    public static LocalMedia pickedImage(String name, int color) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /** Logs the member in on the login screen (password secret123) and returns the main screen it opens. */
    public static MainActivity logInToMain(String phone) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_account)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_password)).setText("secret123");
        tap(login.findViewById(R.id.btn_login));
        Activity main = followToNextActivity();
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    /** A user's tap: the app drops taps closer than 0.7 s (KeyboardUtil), a test taps far faster. */
    public static void tap(View view) {
        KeyboardUtil.setLastClickTime();
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root (depth first) that is wanted, or null. */
    public static View find(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the app's last toast (ToastUtil's own view), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.tv_toast);
        return text == null ? null : text.getText().toString();
    }
}
