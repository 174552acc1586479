/*
 * Aspect-preserving bitmap scaling helper.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapScaler {

    /** Scales source to fit within maxWidth x maxHeight, keeping its aspect ratio. */
    public static Bitmap scale(Bitmap source, boolean filter, int maxWidth, int maxHeight) {
        // The smaller of the two ratios decides; e.g. 4000x3000 into 1080x1080 gives 0.27, so
        // 1080x810. Smaller sources are scaled up.
        float ratio = Math.min((float) maxWidth / source.getWidth(), (float) maxHeight / source.getHeight());
        // Each side is at least 1 pixel, since createScaledBitmap needs positive sizes.
        int width = Math.max(1, Math.round(source.getWidth() * ratio));
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        return Bitmap.createScaledBitmap(source, width, height, filter);
    }
}
