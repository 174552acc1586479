/*
 * Fetches a text file from the config server on a new thread and hands the outcome to a callback
 * on the main thread. download picks the server, builds the URL and starts the worker; readAll
 * drains the response body. The callback runs once: true with the body on HTTP 200, otherwise
 * false with null.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.camerafilter.lomopalaro.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a config file from the config server: HTTP GET of {@code <server>/<fileName>}. The
 * server is the "config_server_url" preference if set, else R.string.config_server_url.
 */
public class ConfigDownloader {
    public interface Callback {
        void onResult(boolean success, String content);
    }

    /** Runs the request on a worker thread and reports the result on the main looper. */
    public static void download(Context context, String fileName, Callback callback) {
        String server = Prefs.getString(context, "config_server_url", "");
        // An unset or empty preference falls back to the built-in server string.
        if (server.isEmpty()) {
            server = context.getString(R.string.config_server_url);
        }
        String url = server + "/" + fileName;
        // Bound to the main looper, so the result reaches the UI thread whichever thread called
        // download.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            String content = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        content = readAll(connection.getInputStream());
                        success = true;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
            // Effectively final copies, since the posted lambda cannot capture the reassigned
            // locals.
            boolean ok = success;
            String body = content;
            main.post(() -> callback.onResult(ok, body));
        }).start();
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once after all bytes are collected keeps a multi-byte character that
            // straddles two 8192-byte reads intact.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
