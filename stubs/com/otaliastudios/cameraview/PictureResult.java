// Stand-in for CameraView's PictureResult (the camera library is not served here): holds the stand-in camera's frame.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class PictureResult {

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private final Bitmap bitmap;

    PictureResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Hands the picture, scaled down to fit within maxWidth x maxHeight, to the callback on the main looper. */
    public void toBitmap(Context context, int maxWidth, int maxHeight, BitmapCallback callback) {
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Bitmap out = scale >= 1f ? bitmap : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapReady(out));
    }
}
