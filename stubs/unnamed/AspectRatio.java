// Stand-in for CameraView's AspectRatio under the app's name (the camera library is not served here).
package unnamed;

public final class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Keeps x and y as given. CameraView's AspectRatio.of reduces them by their greatest common
     * divisor.
     */
    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    float toFloat() {
        return (float) x / y;
    }
}
