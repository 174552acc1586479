/*
 * Writes a bitmap as a quality-95 JPEG to the public Pictures directory. saveImage does the write
 * and optional media scan and returns the file or null; saveBitmap wraps it, recycles on request,
 * and reports through Callback on the calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/** Saves photos as JPEG files in the public Pictures folder. */
public class ImageSaver {

    public interface Callback {
        /** uri is the saved file's, null when saving failed. */
        void onSaved(boolean success, Uri uri);
    }

    /**
     * Writes bitmap to Pictures/name (a time-stamped name when name is null), and with addToGallery
     * has the media scanner pick it up. Returns the file, or null on failure.
     */
    public static File saveImage(Context context, Bitmap bitmap, boolean addToGallery, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // A given name is used verbatim, extension included; an existing file of that name is
        // overwritten.
        File file = new File(dir, name != null ? name : "IMG_" + System.currentTimeMillis() + ".jpg");
        // Creates the folder first so the first save works; a failure here surfaces when the
        // stream opens.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
        if (addToGallery) {
            MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        }
        return file;
    }

    /** Like saveImage, then optionally recycles bitmap and reports the file's uri to callback. */
    public static void saveBitmap(Context context, Bitmap bitmap, boolean addToGallery, String name,
                                  boolean recycle, Callback callback) {
        File file = saveImage(context, bitmap, addToGallery, name);
        // Recycles whether or not the save worked, so the caller must not touch the bitmap
        // afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        callback.onSaved(file != null, file != null ? Uri.fromFile(file) : null);
    }
}
