/*
 * Shared shape of view bindings: getRoot returns the inflated layout's top view.
 */
package unnamed;

import android.view.View;

/** A view binding: holds a layout's views, found once, and its root. */
public interface LayoutBinding {
    View getRoot();
}
