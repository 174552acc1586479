/*
 * Holds one process-wide LruCache created by init and measured in bytes; get, put and clear are
 * synchronized, and until init runs get returns null and put drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Memory cache of decoded images (used by the image loader), sized for a few photos of the largest size. */
public final class ImageCache {
    private static LruCache<String, Bitmap> cache;

    private ImageCache() {
    }

    public static synchronized void init(int maxSize) {
        if (cache == null) {
            // Room for two 4-byte-per-pixel squares of side maxSize: 1080 gives 1080 * 1080 * 4 *
            // 2 = 9,331,200 bytes. Only the first init takes effect.
            cache = new LruCache<String, Bitmap>(Math.max(1, maxSize) * Math.max(1, maxSize) * 4 * 2) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
    }

    public static synchronized Bitmap get(String key) {
        return cache == null ? null : cache.get(key);
    }

    public static synchronized void put(String key, Bitmap bitmap) {
        if (cache != null) {
            cache.put(key, bitmap);
        }
    }

    public static synchronized void clear() {
        if (cache != null) {
            cache.evictAll();
        }
    }
}
