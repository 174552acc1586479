/*
 * Linear layout manager whose smooth scroll to an item centres that item in the padded area, when
 * the item is already laid out.
 */
package com.pelbezo.kunicam.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A linear list whose smooth scroll to an item brings that item to the middle. */
public class CenterLinearManager extends LinearLayoutManager {

    public CenterLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
        View view = findViewByPosition(position);
        // An item that is not laid out has no position to measure, so the default smooth scroll is
        // used and the item is not centred.
        if (view == null) {
            super.smoothScrollToPosition(recyclerView, position);
            return;
        }
        if (getOrientation() == HORIZONTAL) {
            // Centre of the area inside the padding; e.g. width 1000 with no padding gives 500,
            // and an item spanning 700 to 900 (middle 800) is scrolled by 300.
            int center = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
            recyclerView.smoothScrollBy((view.getLeft() + view.getRight()) / 2 - center, 0);
        } else {
            int center = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
            recyclerView.smoothScrollBy(0, (view.getTop() + view.getBottom()) / 2 - center);
        }
    }
}
