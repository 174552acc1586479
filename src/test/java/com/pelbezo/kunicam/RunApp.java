/*
 * Walks the app screen by screen. The launch intent gives the first activity, and each activity is
 * built, set up and given three seconds of looper time. Its decor view is then drawn to a numbered
 * PNG. The next intent is taken from the activities that screen started, until none belongs to the
 * app or ten screens have been shown.
 */
package com.pelbezo.kunicam;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: Robolectric hosts the app the way a device would. It launches the manifest's launcher activity,
 * runs the main looper, follows each activity the app starts, prints the screens that opened and writes a PNG of
 * each to target/screens/. Run it with
 * {@code mvn -B -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false}, which runs on x86 and Arm in
 * Robolectric's default graphics mode (blank PNGs); adding {@code -Drobolectric.graphicsMode=NATIVE} draws them where
 * the pinned native runtime loads (x86-64 Linux, macOS).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RunApp {

    @Test
    public void run() throws Exception {
        File screens = new File("target/screens");
        // mkdirs returns false when the folder already exists, which is fine here; PNGs with the
        // same names from a previous run are overwritten.
        screens.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of ten stops a chain of screens that keeps starting one another; a null intent
        // ends the walk earlier.
        for (int n = 1; intent != null && n <= 10; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Building with the intent keeps its extras for the new screen; setup runs create,
            // start, post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Lets the screen's delayed start-up work (animations, timers) run as it would in the first seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // The running number keeps the order and tells apart two visits to one activity, e.g.
            // 1-X.png and 3-X.png.
            File png = new File(screens, n + "-" + cls.getSimpleName() + ".png");
            writePng(activity.getWindow().getDecorView(), png);
            System.out.println("screen opened: " + cls.getName() + " -> " + png.getPath());
            // Only the screen just shown is asked; intents that earlier screens started but that
            // were passed over are not revisited.
            intent = nextScreen(activity);
        }
    }

    /** The next activity of this app that the screen started; system intents (permission requests) are passed over. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        // Each call removes one intent from the activity's queue, so the loop drains it until it
        // reaches the first one for this package.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // A null component marks an implicit intent, such as a system permission request,
            // which is passed over.
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    private static void writePng(View view, File file) throws Exception {
        // A view that was never laid out has 0 width or height, which createBitmap rejects, so
        // each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
