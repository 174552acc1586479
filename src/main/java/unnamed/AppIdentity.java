/*
 * Returns the app_flavor string resource, so each build's value comes from its resources rather
 * than from code.
 */
package unnamed;

import android.content.Context;

import com.camerafilter.lomopalaro.R;

/** Which app of the family this build is, so local ads don't advertise the app itself. */
public class AppIdentity {
    public static String getFlavor(Context context) {
        return context.getString(R.string.app_flavor);
    }
}
