/*
 * Static lookup for binding classes. It searches each direct child's subtree in child order and
 * returns the first match.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** View lookup for the binding classes. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** Finds the view with that id below rootView (rootView itself is not a match), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // A plain View has no children to search, so it gives null even when its own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
