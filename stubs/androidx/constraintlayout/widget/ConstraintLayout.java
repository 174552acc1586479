// Stand-in for AndroidX ConstraintLayout (the library ships only as an AAR): lays children out like a FrameLayout,
// except a child pinned to an anchor with leftToLeft/rightToRight/topToTop and sized by its dimensionRatio.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // First estimate from measured sizes (exact when both edges follow one view or the parent); onLayout corrects.
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getLayoutParams() instanceof LayoutParams && child.getVisibility() != GONE
                    && ((LayoutParams) child.getLayoutParams()).constrained()) {
                View left = anchor(((LayoutParams) child.getLayoutParams()).leftToLeft);
                int span = left != null ? left.getMeasuredWidth() : getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
                measureConstrained(child, span);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (!(child.getLayoutParams() instanceof LayoutParams) || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.constrained()) {
                continue;
            }
            int leftEdge = edge(lp.leftToLeft, true);
            int rightEdge = edge(lp.rightToRight, false);
            measureConstrained(child, rightEdge - leftEdge);
            int x = child.getLeft();
            if (lp.leftToLeft != LayoutParams.UNSET) {
                x = leftEdge + lp.leftMargin;
            } else if (lp.rightToRight != LayoutParams.UNSET) {
                x = rightEdge - lp.rightMargin - child.getMeasuredWidth();
            }
            int y = child.getTop();
            if (lp.topToTop != LayoutParams.UNSET) {
                View anchor = anchor(lp.topToTop);
                y = (anchor == null ? getPaddingTop() : anchor.getTop()) + lp.topMargin;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    /** With both leftToLeft and rightToRight set the width spans the edges less the margins; a ratio then gives the height. */
    private void measureConstrained(View child, int span) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int width = child.getMeasuredWidth();
        if (lp.leftToLeft != LayoutParams.UNSET && lp.rightToRight != LayoutParams.UNSET) {
            width = Math.max(0, span - lp.leftMargin - lp.rightMargin);
        }
        int height = child.getMeasuredHeight();
        float ratio = lp.ratio();
        // Only the height follows the ratio, and only when the layout height is 0; the library can
        // also derive the width from the height when the width is 0.
        if (ratio > 0 && lp.height == 0) {
            height = Math.round(width / ratio);
        }
        if (width != child.getMeasuredWidth() || height != child.getMeasuredHeight()) {
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    private int edge(int id, boolean left) {
        View anchor = anchor(id);
        if (anchor != null) {
            return left ? anchor.getLeft() : anchor.getRight();
        }
        return left ? getPaddingLeft() : getWidth() - getPaddingRight();
    }

    /** A sibling with that id, or null for the parent itself (PARENT_ID or an id not among the children). */
    private View anchor(int id) {
        for (int n = 0; id != LayoutParams.UNSET && id != LayoutParams.PARENT_ID && n < getChildCount(); n++) {
            if (getChildAt(n).getId() == id) {
                return getChildAt(n);
            }
        }
        return null;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * These params extend FrameLayout's, while the library's extend ViewGroup.MarginLayoutParams,
     * so an unconstrained child's layout_gravity takes effect here.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;

        /** Id of the view whose left edge this view's left edge follows. */
        public int leftToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        /** "w:h". */
        public String dimensionRatio;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * No layout_constraint attributes are read from XML here, unlike the library. An inflated
         * child stays unconstrained unless code sets these fields.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        boolean constrained() {
            return leftToLeft != UNSET || rightToRight != UNSET || topToTop != UNSET || ratio() > 0;
        }

        float ratio() {
            if (dimensionRatio == null) {
                return 0;
            }
            String[] parts = dimensionRatio.split(":");
            try {
                // A prefixed ratio such as "H,16:9", which the library accepts, fails to parse
                // here and gives 0, so the ratio is ignored.
                return parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(dimensionRatio);
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
    }
}
