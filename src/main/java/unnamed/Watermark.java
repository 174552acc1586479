/*
 * Holds a watermark's start and end as two PointF objects. The getters expose these objects
 * directly, so callers edit them in place. copyFrom copies coordinates instead of sharing objects.
 * content is static, shared by every instance.
 */
package unnamed;

import android.graphics.PointF;

/** Where a watermark goes in the config; a step is written only while content is set. */
public class Watermark {
    public static String content;

    private final PointF startPoint = new PointF();
    private final PointF endPoint = new PointF();

    public static Watermark create() {
        return new Watermark();
    }

    public void copyFrom(Watermark other) {
        startPoint.set(other.startPoint);
        endPoint.set(other.endPoint);
    }

    public PointF getStartPoint() {
        return startPoint;
    }

    public PointF getEndPoint() {
        return endPoint;
    }
}
