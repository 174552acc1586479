// Stand-in for Glide's transition options under the app's renamed type (the real library is not served here): a
// cross-fade is the new image fading in.
package unnamed;

import android.view.View;

public final class ImageTransitions {
    private final long duration;

    private ImageTransitions(long duration) {
        this.duration = duration;
    }

    public static ImageTransitions crossFade() {
        return new ImageTransitions(300);
    }

    /** Runs the transition on a view whose image has just been set. */
    public void start(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(duration).start();
    }
}
