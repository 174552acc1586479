/*
 * Wraps onClick with a per-instance gate, so subclasses implement onViewClick and see one click
 * per burst.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A click listener that ignores further clicks until the main thread has handled the pending events (no double taps). */
public abstract class ViewClickListener implements View.OnClickListener {
    private boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            // Posted before onViewClick runs, so it queues behind taps already pending; a second
            // tap in that queue finds the gate closed.
            new Handler(Looper.getMainLooper()).post(() -> enabled = true);
            onViewClick(v);
        }
    }

    public abstract void onViewClick(View v);
}
