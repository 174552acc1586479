/*
 * Static-only helper whose private constructor blocks instances; clear empties ImageCache and
 * touches nothing else.
 */
package unnamed;

/** Frees the caches when the camera screen goes. The hand-off bitmap (BitmapCache.previewBitmap) stays: the editor may still need it. */
public final class AppCleaner {
    private AppCleaner() {
    }

    public static void clear() {
        ImageCache.clear();
    }
}
