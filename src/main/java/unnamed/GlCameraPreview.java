/*
 * Shows a camera preview on a GLSurfaceView by feeding camera frames through a SurfaceTexture into
 * a CGEFrameRenderer, which applies a filter and draws the result into a centred viewport. The
 * surface is drawn only on request: each new camera frame calls requestRender, and onDrawFrame
 * then latches the frame, transforms and renders it, and tells the registered listeners. Renderer
 * and texture state is created in onSurfaceCreated and released when the surface is destroyed, and
 * setters hand their work to the GL thread through queueEvent. The renderer also supports taking a
 * still frame as a Bitmap and computing crop scales from stream and output sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.wysaid.common.Common;
import org.wysaid.common.FrameBufferObject;
import org.wysaid.nativePort.CGEFrameRenderer;
import org.wysaid.view.CameraGLSurfaceView;

public class GlCameraPreview extends BasePreview<GLSurfaceView, SurfaceTexture> {

    /**
     * Copy-on-write, so the GL thread can loop over listeners while other threads add or remove
     * them, with no ConcurrentModificationException; adding the same listener twice has no effect.
     */
    public final Set<PreviewFrameListener> listeners = new CopyOnWriteArraySet<>();
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    /**
     * Start point for the filter clock: onDrawFrame passes the elapsed seconds since this moment
     * to the renderer, and listeners receive it with the texture id.
     */
    public long startTime = System.currentTimeMillis();

    public int textureId = 0;

    public SurfaceTexture surfaceTexture;
    /**
     * Width is fixed, but onSurfaceChanged replaces the height so that the preview keeps the
     * surface's aspect ratio.
     */
    public int previewWidth = 960;
    public int previewHeight = 1280;
    public int surfaceWidth;
    public int surfaceHeight;
    public MutableSize previewSize = new MutableSize(0, 0);


    public CGEFrameRenderer frameRenderer;
    public float[] transformMatrix = new float[16];
    public CameraGLSurfaceView.Viewport viewport = new CameraGLSurfaceView.Viewport();
    public boolean ready;
    public View rootView;
    public boolean keepAspect = true;

    public boolean mirrored = false;

    public String filterConfig = "";


    public GlCameraPreview(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * Called for each new camera frame; because the view renders only when dirty, this request is
     * what makes onDrawFrame run.
     */
    private void onFrameAvailable(SurfaceTexture surfaceTexture) {
        getView().requestRender();
    }

    private void resizeSource(int width, int height) {
        if (frameRenderer != null)
            frameRenderer.srcResize(width, height);

    }


    /**
     * The early return leaves the viewport as it was until both sizes are known, which also avoids
     * dividing by zero. With keepAspect set, the chosen side makes the viewport cover the surface,
     * so it may spill past the edges and get a negative x or y. Example: surface 1080x1920 after
     * onSurfaceChanged makes previewHeight (int)(960*1920/1080)=1706; pAspect is just over 1, so
     * height is 1920, width is (int)(1920*960/1706)=1080, and x=y=0.
     */
    public void updateViewport() {

        if (previewHeight == 0 || previewWidth == 0 || surfaceHeight == 0 || surfaceWidth == 0) {
            return;
        }

        // 按预览宽高比在 surface 中居中选取最大的显示区域
        float sfAspect = (float) surfaceWidth / (float) surfaceHeight;
        float cameraAspect = (float) previewWidth / (float) previewHeight;
        float pAspect = cameraAspect / sfAspect;

        int newWidth, newHeight;
        if (keepAspect ? !(pAspect > 1.0) : pAspect > 1.0) {
            newWidth = surfaceWidth;
            newHeight = (int) (surfaceWidth / cameraAspect);
        } else {
            newHeight = surfaceHeight;
            newWidth = (int) (surfaceHeight * cameraAspect);
        }

        viewport.width = newWidth;
        viewport.height = newHeight;

        viewport.x = (surfaceWidth - viewport.width) / 2;
        viewport.y = (surfaceHeight - viewport.height) / 2;

        Log.i("GlCameraPreview", String.format("View port: %d, %d, %d, %d", viewport.x, viewport.y, viewport.width, viewport.height));
    }


    /**
     * The frame and callback are used on the GL thread later, after this method has returned; the
     * callback always gets either the filled frame or an exception.
     */
    public void captureFrameAsync(final com.otaliastudios.cameraview.a.b frame, final PictureCapturer.Listener callback) {
        // Runs on the GL thread because every call below needs the current context. If something
        // throws, the error is logged and handed to the callback.
        getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                try {

                    if (frameRenderer == null) {
                        Log.e("GlCameraPreview", "Recorder not initialized!");
                        callback.onPictureResult(frame, new Exception("frameRecorder is NULL"));
                        return;
                    }

                    // An offscreen framebuffer holding a blank surface-sized texture receives the
                    // drawing, so the capture never shows on screen.
                    FrameBufferObject fbo_capture = new FrameBufferObject();
                    int textureId_capture = Common.genBlankTextureID(surfaceWidth, surfaceHeight);
                    fbo_capture.bindTexture(textureId_capture);

                    GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);
                    frameRenderer.drawCache();

                    // Four bytes per RGBA pixel; for example a 1080x1920 surface needs 8,294,400
                    // bytes. The buffer must be heap-backed, because flipBufferVertically works on
                    // buffer.array().
                    ByteBuffer buffer = ByteBuffer.allocate(surfaceWidth * surfaceHeight * 4);

                    GLES20.glReadPixels(0, 0, surfaceWidth, surfaceHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);

                    // glReadPixels returns the bottom row first, so the rows are reversed before
                    // the bytes become a Bitmap.
                    flipBufferVertically(buffer, surfaceWidth, surfaceHeight);

                    Bitmap bitmap = Bitmap.createBitmap(surfaceWidth, surfaceHeight, Bitmap.Config.ARGB_8888);
                    bitmap.copyPixelsFromBuffer(buffer);

                    Log.i("GlCameraPreview", String.format("w: %d, h: %d", surfaceWidth, surfaceHeight));

                    // The framebuffer and its texture are freed once the pixels are in the bitmap;
                    // an exception thrown before this point skips the cleanup.
                    fbo_capture.release();

                    int[] textureHandles_capture = new int[]{textureId_capture};
                    GLES20.glDeleteTextures(1, textureHandles_capture, 0);

                    frame.a = true;
                    frame.c = 0;
                    frame.d = new MutableSize(bitmap.getWidth(), bitmap.getHeight());
                    frame.g = bitmap;
                    callback.onPictureResult(frame, null);

                } catch (Throwable error) {
                    ErrorLogger.log(error);
                    callback.onPictureResult(frame, new Exception(error));
                }
            }
        });
    }


    public float getGlobalTime() {
        if (frameRenderer != null) {
            return frameRenderer.getCurrentGlobalTime();
        }
        return 0;
    }

    @Override
    public SurfaceTexture getOutput() {
        return surfaceTexture;
    }

    /**
     * Does nothing if a renderer already exists. If init fails the field is set back to null, so
     * every later null check treats the renderer as missing. Source and target both start at
     * previewWidth x previewHeight.
     */
    public void initRenderer() {

        try {

            if (frameRenderer == null) {

                frameRenderer = new CGEFrameRenderer();

                if (!frameRenderer.init(previewWidth, previewHeight, previewWidth, previewHeight)) {
                    Log.e("GlCameraPreview", "Frame Recorder init failed!");
                    frameRenderer = null;
                    return;
                }

                // Flips the Y axis of both the rendered output and the source input.
                frameRenderer.setRenderFlipScale(1.0f, -1.0f);
                frameRenderer.setSrcFlipScale(1.0f, -1.0f);

            }
        } catch (Throwable error) {
            error.printStackTrace();
        }

    }

    /**
     * Needs a current GL context, because the texture id is generated through GL; the new
     * SurfaceTexture is bound to that id.
     */
    public final void createSurfaceTexture() {
        //创建一个ID，用于SurfaceTexture的videoframe的参数传递   textureId
        textureId = Common.genSurfaceTextureID();

        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(s -> onFrameAvailable(s));
    }

    public PreviewRenderer createPreviewRenderer() {
        return new PreviewRenderer();
    }

    @Override
    public GLSurfaceView onCreateView(Context context, ViewGroup root) {
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.gl_camera_preview, root, false);
        Log.e("TQLOG", "GlCameraPreview onCreateView");

        GLSurfaceView surfaceView = view.findViewById(R.id.gl_surface_view);

        PreviewRenderer renderer = createPreviewRenderer();

        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setZOrderOnTop(true);
        surfaceView.setZOrderMediaOverlay(true);
        surfaceView.setRenderer(renderer);
        // With this mode a frame is drawn only when requestRender is called, which
        // onFrameAvailable, crop and setMirrored do.
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.e("TQLOG", "GlCameraPreview getHolder surfaceDestroyed");

                notifySurfaceDestroyed();
                surfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        renderer.releaseOnGlThread();
                    }
                });
                // Cleared so that the next onSurfaceChanged reports a newly available surface
                // instead of a change in size.
                ready = false;
            }
        });
        root.addView(view, 0);
        rootView = view;
        return surfaceView;
    }

    public void releaseRenderer() {
        if (frameRenderer != null) {
            frameRenderer.release();
            frameRenderer = null;
        }
    }

    public final void releaseSurfaceTexture() {
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    public class PreviewRenderer implements GLSurfaceView.Renderer {

        public PreviewRenderer() {
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            Log.e("TQLOG", "GlCameraPreview listener onSurfaceCreate");
            releaseSurfaceTexture();
            releaseRenderer();
            initRenderer();
            createSurfaceTexture();
            // 在 GL 线程上通知监听者新的纹理和滤镜配置
            getView().queueEvent(() -> {
                notifyFrameConfig();
            });
        }

        /**
         * Every listener gets the new texture id before any listener gets the filter config, and
         * the config is the last value stored by setFilterConfig.
         */
        private void notifyFrameConfig() {
            for (PreviewFrameListener listener : listeners) {
                listener.onTextureCreated(textureId, startTime);
            }

            for (PreviewFrameListener listener : listeners) {
                listener.onFilterConfigChanged(filterConfig);
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            // 目标高度随 surface 宽高比调整，然后重新计算 viewport
            try {
                Log.e("TQLOG", "GlCameraPreview listener onSurfaceChanged");
                surfaceWidth = width;
                surfaceHeight = height;
                // Keeps the preview width and derives a height with the surface's aspect ratio,
                // e.g. a 1080x1920 surface gives (int)(960*1920/1080.0)=1706.
                previewHeight = (int) (previewWidth * ((float) height / width));

                if (frameRenderer != null) {
                    frameRenderer.dstFboResize(previewWidth, previewHeight);
                }

                updateViewport();

                // The first size after creation is reported as the surface becoming available.
                // Later calls report a change only when the size differs from the base class's
                // output size.
                if (!ready) {
                    notifySurfaceAvailable(width, height);
                    ready = true;
                } else if (width != outputWidth || height != outputHeight) {
                    notifySurfaceSizeChanged(width, height);
                }

            } catch (Throwable error) {
                ErrorLogger.log(error);
            }
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            try {
                if (surfaceTexture == null || !mirrored) {
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                    return;
                }

                surfaceTexture.updateTexImage();
                surfaceTexture.getTransformMatrix(transformMatrix);

                // Rotates about the texture's centre (0.5, 0.5) rather than its corner, so the
                // image stays in place while it turns.
                if (rotation != 0) {
                    Matrix.translateM(transformMatrix, 0, 0.5f, 0.5f, 0.0f);
                    Matrix.rotateM(transformMatrix, 0, rotation, 0.0f, 0.0f, 1.0f);
                    Matrix.translateM(transformMatrix, 0, -0.5f, -0.5f, 0.0f);
                }

                if (frameRenderer != null && textureId > 0) {
                    // Elapsed time in seconds, e.g. 2500 ms after startTime gives 2.5.
                    frameRenderer.setGlobalTime((System.currentTimeMillis() - startTime) / 1000.0f);
                    frameRenderer.update(textureId, transformMatrix);
                    frameRenderer.runProc();

                    // Switches back to the default framebuffer so the final render goes to the
                    // screen rather than the renderer's own target.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

                    // Cleared to transparent, so any part of the surface outside the viewport
                    // shows through.
                    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                    frameRenderer.render(viewport.x, viewport.y, viewport.width, viewport.height);

                    for (PreviewFrameListener listener : listeners) {
                        listener.onFrameRendered(surfaceTexture, previewSize);
                    }
                }
            } catch (Throwable error) {
                ErrorLogger.log(error);
            }
        }

        /**
         * Must run on the GL thread, because the texture and renderer belong to its context.
         */
        public void releaseOnGlThread() {
            Log.e("TQLOG", "GlCameraPreview listener onSurfaceDestroyed");
            releaseSurfaceTexture();
            releaseRenderer();
        }

    }


    /**
     * Swaps row i with row height-1-i for the first height/2 rows, using a one-row temporary
     * array; with an odd height the middle row stays in place. For height 4 this swaps rows 0 and
     * 3, then rows 1 and 2. Each get moves the position forward one row, so limit minus position
     * is the start of the mirror row.
     */
    public final void flipBufferVertically(ByteBuffer buffer, int width, int height) {
        long startTime = System.currentTimeMillis();
        int bytesPerPixel = 4;
        int textureSize = width * bytesPerPixel;

        // 创建临时缓冲区
        byte[] tempBuffer = new byte[textureSize];
        int totalChunks = height / 2;

        int chunk = 0;
        while (chunk++ < totalChunks) {
            // 读取上半部分像素数据
            buffer.get(tempBuffer);

            // 交换上下半部分像素
            System.arraycopy(buffer.array(), buffer.limit() - buffer.position(), buffer.array(), buffer.position() - textureSize, textureSize);
            System.arraycopy(tempBuffer, 0, buffer.array(), buffer.limit() - buffer.position(), textureSize);
        }

        ((Buffer) buffer).rewind();
    }


    @Deprecated
    public void setFilterIntensity2(final float intensity) {

        if (getView() == null) {
            return;
        }

        getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                if (frameRenderer != null) {
                    frameRenderer.setFilterIntensity(intensity);
                } else {
                    Log.e("GlCameraPreview", "setFilterIntensity after release!!");
                }
            }
        });
    }

    /**
     * The config is stored before queueing, so a later onSurfaceCreated also passes it on. The
     * queued task reads the field when it runs, so if several calls are queued they all apply the
     * newest value. When there is no view, the call does nothing, not even store the config.
     */
    public synchronized void setFilterConfig(final String config) {

        if (getView() == null) {
            return;
        }

        filterConfig = config;

        getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                if (frameRenderer != null) {
                    frameRenderer.setFilterWidthConfig(filterConfig);
                } else {
                    Log.e("GlCameraPreview", "setFilterWithConfig after release!!");
                }

                for (PreviewFrameListener listener : listeners) {
                    listener.onFilterConfigChanged(filterConfig);
                }
            }
        });
    }


    public void setGlobalTime2(final float globalTime) {

        if (getView() == null) {
            return;
        }

        getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                if (frameRenderer != null) {
                    frameRenderer.setIGlobalTime(globalTime);
                } else {
                    Log.e("GlCameraPreview", "setFilterIntensity after release!!");
                }
            }
        });
    }


    /**
     * The equality test runs on the caller's thread, but the write happens on the GL thread, which
     * is the thread onDrawFrame reads from. The requestRender call comes after the queue call, and
     * GLSurfaceView runs queued events before drawing, so the next frame already sees the new
     * value.
     */
    public void setMirrored(final boolean mirror) {
        if (mirrored == mirror) {
            return;
        }

        getView().queueEvent(new Runnable() {
            @Override
            public void run() {
                mirrored = mirror;
            }
        });
        getView().requestRender();
    }

    @Override
    public void crop(BasePreview.CropListener callback) {

        // With any size unknown, no scale is computed, but the callback is still called so the
        // caller does not wait forever.
        if (streamWidth <= 0 || streamHeight <= 0 || outputWidth <= 0 || outputHeight <= 0) {
            if (callback != null) callback.onCropDone();
            return;
        }

        Ratio ratio = Ratio.of(outputWidth, outputHeight);
        Ratio viewRatio = Ratio.of(streamWidth, streamHeight);
        float scaleX, scaleY;
        // The side that needs the larger relative size gets scaled up, and the other stays at 1.
        // For example, ratio floats of 0.5 for the output and 0.75 for the stream give scaleX=1.5
        // and scaleY=1, stored as 1/1.5≈0.667 and 1.
        if (ratio.toFloat() >= viewRatio.toFloat()) {
            scaleX = 1F;
            scaleY = ratio.toFloat() / viewRatio.toFloat();
        } else {
            scaleX = viewRatio.toFloat() / ratio.toFloat();
            scaleY = 1F;
        }
        // A difference of 2% or less is not counted as cropping.
        boolean cropping = scaleX > 1.02F || scaleY > 1.02F;
        this.cropping = cropping;
        this.scaleX = 1F / scaleX;
        this.scaleY = 1F / scaleY;
        getView().requestRender();
        if (callback != null) callback.onCropDone();
    }

    @Override
    public Class<SurfaceTexture> getOutputClass() {
        return SurfaceTexture.class;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public boolean isReady() {
        // Also requires a SurfaceTexture, which exists only between onSurfaceCreated and the
        // release of the surface.
        return super.isReady() && surfaceTexture != null;
    }

    @Override
    public boolean supportsCropping() {
        return true;
    }

    @Override
    public void onPause() {
        getView().onPause();
        super.onPause();
        Log.e("TQLOG", "GlCameraPreview onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TQLOG", "GlCameraPreview onResume");
        getView().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TQLOG", "GlCameraPreview onDestory");
        listeners.clear();
    }

    @Override
    public void setStreamSize(int w, int h) {
        super.setStreamSize(w, h);

        previewSize.setWidth(w);
        previewSize.setHeight(h);

        getView().queueEvent(() -> resizeSource(w, h));
    }

}
