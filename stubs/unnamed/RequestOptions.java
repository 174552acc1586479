// Stand-in for Glide's RequestOptions under the app's renamed type (the real library is not served here): the size,
// fallback drawables and transformations the Glide stand-in applies.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RequestOptions {
    /** A bitmap transformation for a target of width x height. */
    public interface Transform {
        Bitmap transform(Bitmap source, int width, int height);
    }

    public int overrideWidth;
    public int overrideHeight;
    public int placeholderId;
    public int errorId;
    private Priority priority = Priority.NORMAL;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
    private final List<Transform> transforms = new ArrayList<>();

    public RequestOptions override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /** Kept for the request; the stand-in loads at once, so it orders nothing. */
    public RequestOptions priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** Kept for the request; the stand-in has only a memory cache. */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public RequestOptions circleCrop() {
        return transform((source, width, height) -> {
            int size = Math.min(width, height);
            Bitmap square = new CenterCropTransform().transform(source, size, size);
            Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return out;
        });
    }

    /** These transformations, in order, replace the earlier ones. */
    public RequestOptions transform(Transform... transformations) {
        transforms.clear();
        transforms.addAll(Arrays.asList(transformations));
        return this;
    }

    /** Applies the transformations; without any, a larger bitmap is scaled down to fit the target. */
    public Bitmap transform(Bitmap source, int width, int height) {
        Bitmap out = source;
        for (Transform transform : transforms) {
            out = transform.transform(out, width, height);
        }
        if (transforms.isEmpty() && (source.getWidth() > width || source.getHeight() > height)) {
            float scale = Math.min(width / (float) source.getWidth(), height / (float) source.getHeight());
            out = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                    Math.max(1, Math.round(source.getHeight() * scale)), true);
        }
        return out;
    }
}
