/*
 * Permission requests keep their callbacks in a static map under fresh request codes until the
 * matching result arrives. A permission already held is answered at once.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permission requests with a result callback, and the ad shown after the splash.
 * Results reach {@link #onPermissionResult} through AppBaseActivity.onRequestPermissionsResult.
 */
public class AdHelper {

    public interface Callback {
        void onResult(boolean granted);
    }

    private static final Map<Integer, Callback> pending = new HashMap<>();
    /**
     * Counts up from 4100 so each pending request has its own code.
     */
    private static int nextRequestCode = 4100;

    public static void requestStoragePermission(Activity activity, Callback callback) {
        // API 33 and up asks for READ_MEDIA_IMAGES, 30 to 32 for READ_EXTERNAL_STORAGE, and older
        // releases for WRITE_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Build.VERSION.SDK_INT >= 30 ? Manifest.permission.READ_EXTERNAL_STORAGE
                : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        request(activity, permission, callback);
    }

    public static void requestGalleryPermission(Activity activity, Callback callback) {
        request(activity, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE, callback);
    }

    private static void request(Activity activity, String permission, Callback callback) {
        // Already granted: the callback runs synchronously and nothing is stored or requested.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onResult(true);
            return;
        }
        int requestCode = nextRequestCode++;
        pending.put(requestCode, callback);
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    public static void onPermissionResult(int requestCode, int[] grantResults) {
        // Removing the entry means each callback runs at most once; an unknown code finds nothing
        // and is ignored.
        Callback callback = pending.remove(requestCode);
        if (callback != null) {
            // An empty result array, as when the request is interrupted, counts as denied; only
            // the first entry is read, since each request asks for one permission.
            callback.onResult(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static void showNext(Activity activity) {
        // Shows only an ad that is already loaded; otherwise nothing happens.
        if (InterstitialAdManager.getInstance().isLoaded()) {
            InterstitialAdManager.getInstance().show(activity, null);
        }
    }
}
