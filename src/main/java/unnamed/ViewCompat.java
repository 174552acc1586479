/*
 * Collects ObjectAnimators on one view through chained calls; start then gathers them into a
 * single AnimatorSet that runs them together. Duration, interpolator and repeat settings are
 * stored on the builder and applied only at start, so the order of those calls does not matter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A fluent view animator: the properties given run together on one view when start() is called. */
public final class ViewCompat {
    /** Called once the animation has ended (not for an endlessly repeating one). */
    public interface Stop {
        void onStop();
    }

    private final View view;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    /**
     * Milliseconds; applied to the whole set, it overrides each animator's own duration.
     */
    private long duration = 300;
    private TimeInterpolator interpolator;
    /**
     * 0 plays once; ObjectAnimator.INFINITE repeats forever.
     */
    private int repeatCount;
    private int repeatMode = ObjectAnimator.RESTART;
    private Stop stop;

    private ViewCompat(View view) {
        this.view = view;
    }

    public static ViewCompat animate(View view) {
        return new ViewCompat(view);
    }

    public ViewCompat alpha(float... values) {
        // One value animates from the current alpha to it; two or more are keyframes starting from
        // the first.
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, values));
        return this;
    }

    public ViewCompat translationX(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, values));
        return this;
    }

    public ViewCompat translationY(float... values) {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values));
        return this;
    }

    public ViewCompat duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewCompat interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewCompat repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public ViewCompat repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ViewCompat onStop(Stop stop) {
        this.stop = stop;
        return this;
    }

    public void start() {
        for (ObjectAnimator animator : animators) {
            // Set per animator, since AnimatorSet has no repeat settings of its own.
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(repeatMode);
        }
        AnimatorSet set = new AnimatorSet();
        // Copied into an Animator list to match playTogether's parameter type.
        set.playTogether(new ArrayList<Animator>(animators));
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (stop != null) {
            // Attached to the set, so it fires once after all animators end; with infinite repeats
            // that never happens.
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stop.onStop();
                }
            });
        }
        set.start();
    }
}
