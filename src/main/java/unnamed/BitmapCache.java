/*
 * Static hand-off point for the current photo and for the output size, which is read from the
 * camera settings rather than stored here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapCache {
    /** The photo handed from the camera, gallery or crop screen to the next screen. */
    public static Bitmap previewBitmap;

    /** Height in pixels of a photo saved by the editor: the camera's photo size. */
    public static int getOutputSize(Context context) {
        return CameraSettings.getPhotoMaxSize(context, true);
    }

    /** What the session starts with: the photo being handed on, if any. */
    public static Object getSessionData(Context context) {
        // Returns the same bitmap reference, so reassigning previewBitmap afterwards does not
        // change what was already returned.
        return previewBitmap;
    }
}
