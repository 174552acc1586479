/*
 * Fires an ACTION_VIEW intent for the parsed URL from any context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a link (a local ad's click URL) in the app that handles it. */
public class LinkOpener {
    public static void open(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A non-activity context has no task to join, so the new-task flag is needed to start the
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
