// Stand-in for GPUImage-Plus's CGENativeLibrary (the native filter engine is not served here): loads the images a config names, returns the photo unfiltered.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CGENativeLibrary {

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);

        String loadText(String filename);
    }

    private static final Pattern IMAGE_FILE =
            Pattern.compile("\\S+\\.(?:jpg|jpeg|png|webp)", Pattern.CASE_INSENSITIVE);
    private static LoadImageCallback loadImageCallback;
    private static Object loadImageArg;

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageArg = arg;
    }

    /** Asks the callback for each image file in config, as the engine does, then copies bmp unfiltered. */
    public static Bitmap filterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        // The intensity argument is ignored here and the photo comes back unfiltered. The
        // library's engine applies the config's effects, blended by intensity.
        if (loadImageCallback != null && config != null) {
            Matcher matcher = IMAGE_FILE.matcher(config);
            while (matcher.find()) {
                Bitmap image = loadImageCallback.loadImage(matcher.group(), loadImageArg);
                if (image != null) {
                    loadImageCallback.loadImageOK(image, loadImageArg);
                }
            }
        }
        return bmp.copy(Bitmap.Config.ARGB_8888, false);
    }
}
