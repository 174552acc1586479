// Stand-in for GPUImage-Plus's ImageGLSurfaceView (no GL renderer here): keeps the photo, config and display mode and draws the photo unfiltered; results come from the CGENativeLibrary stand-in.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import org.wysaid.nativePort.CGENativeLibrary;

public class ImageGLSurfaceView extends GLSurfaceView {

    public enum DisplayMode {
        DISPLAY_ASPECT_FILL
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bmp);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnSurfaceCreatedCallback surfaceCreatedCallback;
    private Bitmap bitmap;
    private String filterConfig = "";
    private DisplayMode displayMode;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Called once the surface exists: when the view is attached, and again after onResume. */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (isAttachedToWindow()) {
            surfaceCreated();
        }
    }

    private void surfaceCreated() {
        // The callback runs on the main thread here. The library calls it from its own GL thread
        // when the surface is created.
        mainHandler.post(() -> {
            if (surfaceCreatedCallback != null) {
                surfaceCreatedCallback.surfaceCreated();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        surfaceCreated();
    }

    // GLSurfaceView's own onPause/onResume drive a renderer thread, which this view does not have.
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        if (isAttachedToWindow()) {
            surfaceCreated();
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** Draws the photo centre-cropped to fill the view, as DISPLAY_ASPECT_FILL does; unfiltered like the results. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = Math.max((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        canvas.save();
        canvas.translate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        canvas.restore();
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    /** The engine would change the strength of step index in place; there is no rendering here. */
    public void setFilterIntensityForIndex(float intensity, int index, boolean shouldProcess) {
    }

    /** Hands the engine's output for the current photo and config to callback on the main thread. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        // The callback runs on the main thread at intensity 1, so intensities set by index are
        // ignored. The library renders on its GL thread and calls back from there.
        mainHandler.post(() -> callback.get(bitmap == null ? null
                : CGENativeLibrary.filterImage_MultipleEffects(bitmap, filterConfig, 1f)));
    }
}
