/*
 * Picker row layout manager that scales each laid-out child by its distance from the centre of the
 * padded area. When scrolling stops, it reports the child nearest that centre. The setters only
 * store values, which take effect on the next onLayoutChildren pass. With scaleDownBy left at 0,
 * every child keeps scale 1.
 */
package com.pelbezo.kunicam.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A picker row: items shrink (and optionally fade) with their distance from the centre, and when
 * scrolling goes idle the item nearest the centre is handed to the listener.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    public interface OnScrollStopListener {
        void selectedView(View view);
    }

    private boolean changeAlpha;
    /**
     * Starts at 0, so no child shrinks until a value is set.
     */
    private float scaleDownBy;
    private float scaleDownDistance;
    private OnScrollStopListener onScrollStopListener;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setChangeAlpha(boolean changeAlpha) {
        this.changeAlpha = changeAlpha;
    }

    /** How much an item far from the centre shrinks (0.5: to half its size). */
    public void setScaleDownBy(float scaleDownBy) {
        this.scaleDownBy = scaleDownBy;
    }

    /** The distance, as a share of half the list's length, over which items shrink. */
    public void setScaleDownDistance(float scaleDownDistance) {
        this.scaleDownDistance = scaleDownDistance;
    }

    public void setOnScrollStopListener(OnScrollStopListener listener) {
        this.onScrollStopListener = listener;
    }

    @Override
    public void onLayoutChildren() {
        float center = center();
        // The reach uses the full width or height, not the padded one, while the centre leaves the
        // padding out.
        float reach = scaleDownDistance * (horizontal() ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.min(reach, Math.abs(center - childCenter(child)));
            // Example: width 1000 and scaleDownDistance 0.75 give a reach of 375. With scaleDownBy
            // 0.5, a child 150 from the centre gets 1 - 0.5*150/375 = 0.8, and any child 375 or
            // more away gets 0.5. A reach of 0 keeps every child at full size.
            float scale = reach > 0 ? 1f - scaleDownBy * distance / reach : 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (changeAlpha) {
                // Alpha follows the scale, so a child drawn at half size is also half transparent.
                child.setAlpha(scale);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the settle into idle counts, not drags or flings, and nothing is computed without a
        // listener.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onScrollStopListener == null) {
            return;
        }
        float center = center();
        View nearest = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The strict comparison keeps the earlier child when two are equally near; with no
            // children, nearest stays null and the listener is not called.
            if (nearest == null || Math.abs(center - childCenter(child)) < Math.abs(center - childCenter(nearest))) {
                nearest = child;
            }
        }
        if (nearest != null) {
            onScrollStopListener.selectedView(nearest);
        }
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    private float center() {
        return horizontal() ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float childCenter(View child) {
        return horizontal() ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
    }
}
