// Stand-in for CameraView (the camera library fork is not served here): no camera hardware; a picture is a plain placeholder frame.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Size;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraCallback;
import unnamed.CameraFacing;
import unnamed.CameraOptions;
import unnamed.FlashMode;
import unnamed.GridMode;
import unnamed.SizeCalculator;

public class CameraView extends FrameLayout {
    private static final int SENSOR_WIDTH = 1920;
    private static final int SENSOR_HEIGHT = 1440;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraCallback> callbacks = new ArrayList<>();
    /**
     * On pause only the flag clears and no close callback goes out, unlike CameraView, which
     * closes the camera and tells its listeners.
     */
    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            opened = false;
        }
    };
    private LifecycleOwner lifecycleOwner;
    private boolean opened;
    private boolean takingPicture;
    private SizeCalculator pictureSize;
    private Bitmap frame;
    private String filterConfig = "";
    private FlashMode flash = FlashMode.OFF;
    private CameraFacing facing = CameraFacing.BACK;
    private boolean mirrored;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preview shows what a picture delivers: the plain grey frame.
        setBackgroundColor(Color.GRAY);
    }

    /** Opens the camera while the owner is resumed and closes it when it pauses; null detaches. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(observer);
            opened = false;
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    private void open() {
        if (opened) {
            return;
        }
        opened = true;
        mainHandler.post(() -> {
            for (CameraCallback callback : new ArrayList<>(callbacks)) {
                callback.onCameraOpened(new CameraOptions());
            }
        });
    }

    public void addCameraListener(CameraCallback callback) {
        callbacks.add(callback);
    }

    public CameraFacing toggleFacing() {
        facing = facing == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK;
        return facing;
    }

    /** Takes a picture: the frame set by a test, or a plain frame of the picture size. */
    public void takePicture() {
        if (takingPicture) {
            return;
        }
        takingPicture = true;
        Bitmap picture = frame;
        if (picture == null) {
            Size size = pictureSize != null ? pictureSize.select(SENSOR_WIDTH, SENSOR_HEIGHT)
                    : new Size(SENSOR_WIDTH, SENSOR_HEIGHT);
            picture = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
        }
        PictureResult result = new PictureResult(picture);
        mainHandler.post(() -> {
            takingPicture = false;
            for (CameraCallback callback : new ArrayList<>(callbacks)) {
                callback.onPictureTaken(result);
            }
        });
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /** The frame the next pictures deliver (for tests); null returns to the plain frame. */
    public void setFrame(Bitmap frame) {
        this.frame = frame;
    }

    public void setPictureSize(SizeCalculator size) {
        pictureSize = size;
    }

    /** No video is recorded here. */
    public void setVideoSize(SizeCalculator size) {
    }

    /** No grid is drawn here. */
    public void setGrid(GridMode grid) {
    }

    /** The picture size already gives the shape. */
    public void setCaptureRatio(float ratio) {
    }

    /** No shutter sound here. */
    public void setPlaySounds(boolean playSounds) {
    }

    /** The stand-in has no orientation sensor. */
    public void setUseDeviceOrientation(boolean useDeviceOrientation) {
    }

    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public String getFilterConfig() {
        return filterConfig;
    }

    public void setFlash(FlashMode flash) {
        this.flash = flash;
    }

    public FlashMode getFlash() {
        return flash;
    }

    public void setFacing(CameraFacing facing) {
        this.facing = facing;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public boolean getMirrored() {
        return mirrored;
    }
}
