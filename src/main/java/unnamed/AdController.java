/*
 * Singleton for the start-up ad flow. load posts a failed AdEvent to the main looper, which
 * delivers it to EventBus subscribers and to the current listener. destroy cancels any event not
 * yet delivered and drops the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

/** Stand-in for the start-up (splash) ad flow. No ad network here, so a load always reports AdLoadFailed. */
public class AdController {
    public interface Listener {
        void onAdEvent(AdEvent event);
    }

    private static AdController instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;

    public static AdController getInstance() {
        if (instance == null) {
            instance = new AdController();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        // Holds a single listener; setting one replaces the previous one.
        this.listener = listener;
    }

    /** Reports the failed load on the main looper, on the default EventBus and to the listener. */
    public void load() {
        // Posted rather than run inline, so even a call made on the main thread returns before
        // anyone hears the result.
        handler.post(() -> {
            AdEvent event = new AdEvent(AdLoadState.AdLoadFailed);
            EventBus.getDefault().post(event);
            if (listener != null) {
                listener.onAdEvent(event);
            }
        });
    }

    public void destroy() {
        // A null token removes every pending post, so a load followed at once by destroy reaches
        // neither EventBus nor the listener.
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
