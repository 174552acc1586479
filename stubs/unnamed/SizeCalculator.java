// Stand-in for CameraView's SizeSelectors under the app's name: a size rule (largest area, ratio) for the stand-in camera.
package unnamed;

import android.util.Size;

public final class SizeCalculator {
    private final long maxArea; // 0: no limit
    private final float ratio;  // 0: the sensor's ratio

    private SizeCalculator(long maxArea, float ratio) {
        this.maxArea = maxArea;
        this.ratio = ratio;
    }

    public static SizeCalculator maxArea(int area) {
        return new SizeCalculator(area, 0);
    }

    /** The stand-in sensor offers every size, so the tolerance is never needed. */
    public static SizeCalculator aspectRatio(AspectRatio ratio, float delta) {
        return new SizeCalculator(0, ratio.toFloat());
    }

    /** A size both rules accept. */
    public static SizeCalculator fit(SizeCalculator a, SizeCalculator b) {
        long area = a.maxArea == 0 ? b.maxArea : b.maxArea == 0 ? a.maxArea : Math.min(a.maxArea, b.maxArea);
        return new SizeCalculator(area, a.ratio != 0 ? a.ratio : b.ratio);
    }

    /** The largest size within the sensor that has this rule's ratio and area. */
    public Size select(int sensorWidth, int sensorHeight) {
        float r = ratio != 0 ? ratio : (float) sensorWidth / sensorHeight;
        double w = Math.min(sensorWidth, sensorHeight * r);
        double h = w / r;
        if (maxArea != 0 && w * h > maxArea) {
            double s = Math.sqrt(maxArea / (w * h));
            w *= s;
            h *= s;
        }
        return new Size((int) Math.round(w), (int) Math.round(h));
    }
}
