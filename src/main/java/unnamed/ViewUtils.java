/*
 * Static helpers for views. The required lookups fail fast with an IllegalStateException that
 * names the resource entry, the id and the requesting object. The other helpers toggle visibility,
 * run a fade, or change the height, gravity and translation through the view's existing layout
 * params.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** View helpers: the required-view lookups of the generated _ViewBinding classes, show/hide, and placement. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // The entry name is looked up only on failure, to turn the numeric id into a readable
            // resource name in the message.
            String name = source.getResources().getResourceEntryName(id);
            throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // Class.cast returns null for a null view instead of throwing, so only a non-null view
            // of another type reaches the catch.
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Fades the view out after delay ms over duration ms, then hides it at full alpha for the next show. */
    public static void fadeOut(View view, long duration, long delay) {
        // Cancelling first ends any animation still running on this view, so the new fade starts
        // from the current alpha.
        view.animate().cancel();
        view.animate().alpha(0f).setStartDelay(delay).setDuration(duration).withEndAction(() -> {
            view.setVisibility(View.GONE);
            // Restoring alpha after hiding means a later show() brings the view back fully opaque
            // without touching alpha.
            view.setAlpha(1f);
        }).start();
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        // Setting the params again is what asks the parent for a new layout with the changed
        // height.
        view.setLayoutParams(params);
    }

    /** Shows the view in the bottom heightPx of its frame, in front of the others. */
    public static void placeBottom(View view, int heightPx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = heightPx;
        // Gravity is applied only when the parent uses FrameLayout params; in other parents only
        // the height changes.
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        view.setLayoutParams(params);
        // Clearing the translation undoes placeOffscreen, which only shifts the view.
        view.setTranslationY(0f);
        view.setVisibility(View.VISIBLE);
        // bringToFront moves the view last among its siblings, so it is drawn above them.
        view.bringToFront();
    }

    /** Moves the view heightPx down, out of its heightPx-high frame, keeping it attached. */
    public static void placeOffscreen(View view, int heightPx) {
        // A translation equal to the frame height puts the view's top edge at the frame's bottom,
        // for example 300 px down in a 300 px frame. Layout and visibility are untouched, so
        // placeBottom can bring it back without a new layout.
        view.setTranslationY(heightPx);
    }
}
