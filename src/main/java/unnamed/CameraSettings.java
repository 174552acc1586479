/*
 * Reads the camera options from the default SharedPreferences, one getter per key, each returning
 * a fixed default while the key is unset. Nothing here writes; the settings screen's switches
 * store the values under the same keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Camera settings in the default SharedPreferences. The mirror and device-orientation keys are
 * the android:key of the settings screen's switches.
 */
public class CameraSettings {

    /**
     * Fetches the shared default preferences on every call rather than keeping them, so each
     * getter needs only a Context.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Longest side of a photo in pixels; every caller passes full = true and there is one size. */
    public static int getPhotoMaxSize(Context context, boolean full) {
        return prefs(context).getInt("photo_max_size", 1080);
    }

    public static int getVideoMaxSize(Context context) {
        return prefs(context).getInt("video_max_size", 1080);
    }

    public static boolean isFrontCamera(Context context) {
        return prefs(context).getBoolean("front_camera", false);
    }

    public static boolean isPlaySounds(Context context) {
        // Sounds are the one option on by default; the other boolean keys here default to false,
        // apart from device orientation, whose default the caller passes.
        return prefs(context).getBoolean("play_sounds", true);
    }

    public static boolean isMirrored(Context context) {
        return prefs(context).getBoolean("mirrorfrontcamera", false);
    }

    public static boolean isUseDeviceOrientation(Context context, boolean defaultValue) {
        return prefs(context).getBoolean("camerausedeviceoritation", defaultValue);
    }

    /** Whether a filtered copy of each picture is saved as well. */
    public static boolean isSaveEnabled(Context context) {
        return prefs(context).getBoolean("save_enabled", false);
    }
}
