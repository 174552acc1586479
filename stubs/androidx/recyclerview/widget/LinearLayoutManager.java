// Stand-in for AndroidX RecyclerView's LinearLayoutManager (the AAR is not usable here): a row or column of items.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout is not supported (the app passes false). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Any int is kept here; the library throws IllegalArgumentException for an unknown
        // orientation.
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
