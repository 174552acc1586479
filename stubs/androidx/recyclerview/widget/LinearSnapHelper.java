// Stand-in for AndroidX's LinearSnapHelper (the library ships only as an AAR): when scrolling goes idle, smooth-scrolls the item nearest the centre to the centre.
package androidx.recyclerview.widget;

import android.view.View;

/**
 * Unlike the library's SnapHelper subclass, no fling picks a target position here; the snap only
 * centres the nearest item once scrolling is idle.
 */
public class LinearSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.snapHelper = this;
    }

    /** Returns true if it started a snap scroll (idle is then reported when that ends). */
    boolean snap(RecyclerView rv) {
        RecyclerView.LayoutManager layout = rv.getLayoutManager();
        if (layout == null || layout.getChildCount() == 0 || rv.getWidth() == 0) {
            return false;
        }
        boolean horizontal = rv.horizontal();
        int center = horizontal ? rv.getPaddingLeft() + (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / 2
                : rv.getPaddingTop() + (rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()) / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            if (Math.abs(childCenter - center) < Math.abs(best)) {
                best = childCenter - center;
            }
        }
        if (best == Integer.MAX_VALUE || rv.scrollableBy(best) == 0) {
            return false;
        }
        rv.smoothScrollBy(horizontal ? best : 0, horizontal ? 0 : best);
        return true;
    }
}
