// Stand-in for Android-Image-Cropper's CropImageView (the library is not served here): rotates, flips and crops the largest centred square.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Extends ImageView here, whereas the library's CropImageView is a FrameLayout holding an image
 * view and a crop overlay; no crop window is drawn or dragged.
 */
public class CropImageView extends ImageView {

    /** Told when an image set from a Uri has loaded. */
    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    /** Told when an asynchronous crop has finished. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** Result of an asynchronous crop. */
    public static class CropResult {
    }

    private Bitmap image;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void rotateImage(int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        transform(matrix);
    }

    public void flipImageHorizontally() {
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        transform(matrix);
    }

    public void flipImageVertically() {
        Matrix matrix = new Matrix();
        matrix.postScale(1, -1);
        transform(matrix);
    }

    private void transform(Matrix matrix) {
        if (image != null) {
            setImageBitmap(Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true));
        }
    }

    /** The largest centred square of the rotated and flipped image. */
    public Bitmap getCroppedImage() {
        if (image == null) {
            return null;
        }
        int side = Math.min(image.getWidth(), image.getHeight());
        return Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
    }

    /** Nothing here loads from a Uri, so the listener is never told. */
    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
    }

    /** Crops here are synchronous (getCroppedImage), so the listener is never told. */
    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    }
}
