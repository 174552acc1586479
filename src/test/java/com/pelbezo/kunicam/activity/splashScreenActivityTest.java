/*
 * Checks the splash screen's start-up against a real HTTP server on the loopback interface that
 * answers the config path with a small JSON body, with the config_server_url Prefs key pointing
 * the app at it. After launch the test polls until config_requesttime is written, then checks the
 * cached config body, the launch counter and the intent the splash starts. It then opens the
 * camera with that same intent to prove it can be launched from there. The server is stopped in
 * finally so a failed assertion does not leave its port bound.
 */
package com.pelbezo.kunicam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.camerafilter.lomopalaro.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import unnamed.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class splashScreenActivityTest {

    @Test
    public void startPreparesConfigAndDataThenOpensTheCamera() throws Exception {
        byte[] config = "{\"admob\":\"1\"}".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back through getAddress for the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/test_mynew2.0.txt", exchange -> {
            // The declared length equals the byte count, so the client reads the whole body before
            // the exchange closes.
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        Prefs.putString(context, "config_server_url", "http://localhost:" + server.getAddress().getPort());
        try {
            splashScreenActivity splash = Robolectric.buildActivity(splashScreenActivity.class).setup().get();
            // The download runs off the main thread, so the loop waits up to 100 rounds of 50 ms,
            // idling the main looper each round so posted results are handled, and stops as soon
            // as requesttime is non-zero.
            for (int i = 0; i < 100 && Prefs.getLong(context, "config_requesttime", 0) == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("{\"admob\":\"1\"}", Prefs.getString(context, "currentAdsconfiginfo", ""));
            assertEquals(1, Prefs.getLong(context, "launch_count", 0));

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(PolarrCameraActivity.class.getName(), next.getComponent().getClassName());
            PolarrCameraActivity camera = Robolectric.buildActivity(PolarrCameraActivity.class, next).setup().get();
            assertNotNull(camera.findViewById(R.id.cameraView));
            assertNotNull(camera.findViewById(R.id.capturebutton));
        } finally {
            server.stop(0);
        }
    }
}
