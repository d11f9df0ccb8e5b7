package com.obdario.yezai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.obdario.yezai.server.BackendServer;
import com.obdario.yezai.ui.main.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the backend replacement and the launcher activity, follows
 * the app's own navigation, prints each activity that comes to the front and saves a PNG of each
 * screen under target/screens. -Dstart.member=PHONE starts as that (returning) member, with six
 * other members (phones 13800000001-6) created beside it; none = first start.
 * Not a test: its name keeps it out of the test run; it runs with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = AppTestSupport.setUp();
        System.out.println("backend replacement: " + server.baseUrl());
        String member = System.getProperty("start.member", "");
        if (!member.isEmpty()) {
            server.createMember(member, "secret123");
            // A few other members with complete profiles and avatars; ids alternate the sex, so
            // three of them are of the other sex and fill the recommend tab's first cards.
            for (int i = 1; i <= 6; i++) {
                String phone = String.format("138%08d", i);
                if (!phone.equals(member)) {
                    server.createMember(phone, "secret123");
                }
            }
            AppTestSupport.loginAs(member);
            System.out.println("starting as member " + member);
        } else {
            System.out.println("first start");
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        for (int step = 1; activity != null; step++) {
            System.out.println("front: " + activity.getClass().getName());
            save(activity.getWindow().getDecorView(), new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png"));
            try {
                activity = AppTestSupport.followToNextActivity();
            } catch (AssertionError end) {
                activity = null;
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + dialog.getClass().getName());
            save(dialog.getWindow().getDecorView(), new File(dir, "dialog-" + dialog.getClass().getSimpleName() + ".png"));
        }
        System.out.println("screens saved in " + dir.getAbsolutePath());
    }

    private static void save(View view, File file) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1440;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
