// Stand-in for Glide's RequestBuilder (the real library is not served here): decodes a file, a resource or an asset
// into the view at once; a remote URL is not fetched (no network) and shows the error or placeholder drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

import unnamed.ImageCache;
import unnamed.ImageTransitions;
import unnamed.RequestOptions;

public final class RequestBuilder {
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Context context;
    private RequestOptions options = new RequestOptions();
    private ImageTransitions transition;
    private Object model;

    RequestBuilder(Context context) {
        this.context = context;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public RequestBuilder transition(ImageTransitions transition) {
        this.transition = transition;
        return this;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder load(File model) {
        this.model = model;
        return this;
    }

    public RequestBuilder load(Integer model) {
        this.model = model;
        return this;
    }

    /**
     * Decodes and sets the bitmap on the calling thread before returning, unlike Glide, which
     * loads asynchronously and sets the image later on the main thread.
     */
    public void into(ImageView view) {
        int width = options.overrideWidth > 0 ? options.overrideWidth : view.getWidth();
        int height = options.overrideHeight > 0 ? options.overrideHeight : view.getHeight();
        // With no override and a view not yet laid out, this decodes for a square of the screen
        // width, unlike Glide, which waits for layout to learn the view's size.
        if (width <= 0 || height <= 0) {
            width = height = context.getResources().getDisplayMetrics().widthPixels;
        }
        String key = cacheKey() + "@" + width + "x" + height;
        Bitmap source = ImageCache.get(key);
        if (source == null) {
            source = decode(width, height);
            if (source == null) {
                int fallback = options.errorId != 0 ? options.errorId : options.placeholderId;
                if (model instanceof Integer) {
                    view.setImageResource((Integer) model);
                } else if (fallback != 0) {
                    view.setImageResource(fallback);
                }
                return;
            }
            ImageCache.put(key, source);
        }
        Bitmap bitmap = options.transform(source, width, height);
        view.setImageBitmap(bitmap);
        if (transition != null) {
            transition.start(view);
        }
    }

    private String cacheKey() {
        if (model instanceof File) {
            return model + ":" + ((File) model).lastModified();
        }
        return String.valueOf(model);
    }

    private Bitmap decode(int width, int height) {
        try {
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            }
            String path = model instanceof File ? ((File) model).getPath() : (String) model;
            if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
                return null;
            }
            if (path.startsWith(ASSET_PREFIX)) {
                try (InputStream in = context.getAssets().open(path.substring(ASSET_PREFIX.length()))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            if (path.startsWith("file://")) {
                path = path.substring("file://".length());
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options sampled = new BitmapFactory.Options();
            sampled.inSampleSize = 1;
            while (bounds.outWidth / (sampled.inSampleSize * 2) >= width
                    && bounds.outHeight / (sampled.inSampleSize * 2) >= height) {
                sampled.inSampleSize *= 2;
            }
            return BitmapFactory.decodeFile(path, sampled);
        } catch (Exception e) {
            return null;
        }
    }
}
