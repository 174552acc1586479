// Stand-in for the PicLayout photo selector (the library is not served here): picks one image with the system picker.
package com.piclayout.photoselector.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;

/** A small activity that opens the system image picker and hands the picked photo to the caller. */
public class SinglePhotoSelectorTestActivity extends Activity {

    public interface Callback {
        void onPhotoSelected(Uri uri, Bitmap bitmap);
    }

    private static Callback pending;

    public static void startSelectPhoto(Activity activity, Callback callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, SinglePhotoSelectorTestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Callback callback = pending;
        pending = null;
        finish();
        if (resultCode != RESULT_OK || data == null || data.getData() == null || callback == null) {
            return;
        }
        Uri uri = data.getData();
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            callback.onPhotoSelected(uri, bitmap);
        }
    }
}
