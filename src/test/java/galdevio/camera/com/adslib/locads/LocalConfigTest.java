/*
 * Covers LocalConfig's download and its fallbacks. serve starts an HTTP server on the loopback
 * interface that answers the config path with a fixed body, counts requests in hits and points
 * config_server_url at it, and awaitDownload polls until config_requesttime is written. The tests
 * check that the body is cached in currentAdsconfiginfo, that a second download on the same day
 * sends no request, that the editor's card shows the configured text and link, and that unparsable
 * or absent config leaves flavour-based fallback apps. LocalConfig.localConfig is a static cache,
 * so serve and tearDown clear it before and after each test.
 */
package galdevio.camera.com.adslib.locads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;

import com.camerafilter.lomopalaro.R;
import com.pelbezo.kunicam.activity.PolarrImageActivity;
import com.pelbezo.kunicam.activity.splashScreenActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BitmapCache;
import unnamed.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {
    /**
     * Store pages of the built-in fallback apps, expected as the data of the intents that the
     * fallback views start.
     */
    private static final String KODA_APP = "market://details?id=com.camerafilter.kedakcam.insta.yellowsun.retrofilter";
    private static final String COFFEE_APP = "market://details?id=com.camerafilter.coffeecamera.procamera";
    private static final String CANON_APP = "market://details?id=com.camerafilter.analogfilter.canoncam";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts requests reaching the server, so the once-a-day rule can be checked as a single hit.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        LocalConfig.localConfig = null;
        BitmapCache.previewBitmap = null;
    }

    /** Serves body as the config file from a local server the "config_server_url" setting names. */
    private void serve(String body) throws Exception {
        // Clearing the static cache makes the next read parse whatever this server returns instead
        // of an earlier test's config.
        LocalConfig.localConfig = null;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/test_mynew2.0.txt", ex -> {
            hits.incrementAndGet();
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        Prefs.putString(app, "config_server_url", "http://localhost:" + server.getAddress().getPort());
    }

    private void awaitDownload() throws InterruptedException {
        // Waits up to 250 rounds of 20 ms, idling the main looper each round, and stops once a
        // request time is stored.
        for (int i = 0; i < 250 && Prefs.getLong(app, "config_requesttime", 0) == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void configDownloadedOnceADayAndShownOnTheEditorCard() throws Exception {
        // The entry is keyed by this app's package name, and its adurl is a bare package id that
        // the editor is expected to turn into a market details link.
        String config = "{\"" + app.getPackageName() + "\":{\"adtitle\":\"T\",\"adimage_new\":\"\","
                + "\"adurl\":\"com.example.other\",\"adcontent\":\"Other Cam\",\"needCircle\":false}}";
        serve(config);
        ActivityController<splashScreenActivity> splash = Robolectric.buildActivity(splashScreenActivity.class).setup();
        awaitDownload();
        assertEquals(config, Prefs.getString(app, "currentAdsconfiginfo", ""));
        // The stored request time must lie within the last minute, so it was written by this
        // download.
        assertTrue(System.currentTimeMillis() - Prefs.getLong(app, "config_requesttime", 0) < 60_000);

        LocalConfig.instance().downloadLocalConfig(app);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // A second download on the same day leaves the hit count at 1, so no new request was sent.
        assertEquals(1, hits.get());

        BitmapCache.previewBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ActivityController<PolarrImageActivity> c = Robolectric.buildActivity(PolarrImageActivity.class).setup();
        PolarrImageActivity editor = c.get();
        assertEquals("Other Cam", ((TextView) editor.findViewById(R.id.tempTextView)).getText().toString());
        editor.findViewById(R.id.tempButtonContainer).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(editor).getNextStartedActivity().getDataString());
        c.pause().stop().destroy();
        splash.pause().stop().destroy();
    }

    @Test
    public void bodyThatIsNotJsonLeavesTheFallbacks() throws Exception {
        // A body that is not JSON is still cached word for word, but parsing it fails, so the
        // texts fall back to the flavour defaults.
        serve("<html>busy</html>");
        LocalConfig.instance().downloadLocalConfig(app);
        awaitDownload();
        assertEquals("<html>busy</html>", Prefs.getString(app, "currentAdsconfiginfo", ""));
        assertEquals("Koda Cam", LocalConfig.instance().getLocalAdText(app));
        assertEquals("Canon", LocalConfig.instance().getLocalAdText2(app));
    }

    @Test
    public void fallbacksFollowTheFlavour() {
        // A request time of now means downloadLocalConfig only parses the cached body, here
        // absent, so every value comes from the fallbacks.
        Prefs.putLong(app, "config_requesttime", System.currentTimeMillis()); // fetched today: parse the cache only
        // flavour -> first slot's text and store page, second slot's text and store page; "lomo" is this build.
        String[][] cases = {
                {"lomo", "Koda Cam", KODA_APP, "Canon", CANON_APP},
                {"Koda", "Coffee Cam", COFFEE_APP, "Canon", CANON_APP},
                {"ANALOG", "Koda Cam", KODA_APP, "Coffee Cam", COFFEE_APP},
        };
        for (String[] c : cases) {
            // Only R.string.app_flavor is overridden, so LocalConfig sees this row's flavour while
            // every other string resolves normally.
            Resources res = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                    app.getResources().getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.app_flavor ? c[0] : super.getString(id);
                }
            };
            Context flavoured = new ContextWrapper(app) {
                @Override
                public Resources getResources() {
                    return res;
                }
            };
            // A new LocalConfig per row keeps one flavour's parsed result from carrying into the
            // next.
            LocalConfig config = new LocalConfig();
            config.downloadLocalConfig(flavoured);
            config.handleConfigViewForIcon(flavoured).performClick();
            // The click starts its activity through the application, so shadowOf(app) records it,
            // and each getNextStartedActivity call consumes one intent.
            String page = shadowOf(app).getNextStartedActivity().getDataString();
            config.handleConfigViewForIcon2(flavoured).performClick();
            // Comparing whole rows reports all five values in one failure message instead of
            // stopping at the first mismatch.
            assertEquals(List.of(c), List.of(c[0], config.getLocalAdText(flavoured), page,
                    config.getLocalAdText2(flavoured), shadowOf(app).getNextStartedActivity().getDataString()));
        }
    }
}
