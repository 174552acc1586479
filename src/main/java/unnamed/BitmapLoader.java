/*
 * Decodes bitmaps from the app's assets, using the application context held by BaseApplication.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import galdevio.camera.com.commonlib.BaseApplication;

public class BitmapLoader {

    /** Decodes an asset such as "frame/edit_frame_0.webp"; null if it can't be read. */
    public static Bitmap loadBitmap(String assetPath) {
        // The stream is closed by try-with-resources whether decoding succeeds or throws.
        try (InputStream in = BaseApplication.getContext().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // Any failure, such as a missing asset, is logged and turned into a null return.
            ErrorLogger.log(e);
            return null;
        }
    }
}
