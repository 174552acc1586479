// Stand-in for AndroidX RecyclerView (the library ships only as an AAR): one bound item view per
// adapter position, laid out in a row or column by a LinearLayoutManager, scrolled by an offset.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, there are no scroll listeners, item decorations, fling or nested scrolling,
 * and no views are recycled. So getChildCount here equals the item count, not the number of items
 * on screen.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter adapter;
    private LayoutManager layout;
    private ItemAnimator itemAnimator;
    LinearSnapHelper snapHelper;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean dataDirty;
    private int offset;
    private int pendingPosition = -1;
    private ValueAnimator scroller;
    private final int touchSlop;
    private float lastTouch;
    private float downTouch;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        removeAllViews();
        holders.clear();
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setItemAnimator(ItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void scrollToPosition(int position) {
        if (layout != null) {
            layout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (layout != null) {
            layout.smoothScrollToPosition(this, position);
        }
    }

    /** Animates the scroll offset by the distance along the list's axis, then reports idle. */
    public void smoothScrollBy(int dx, int dy) {
        stopScroll();
        int target = clamp(offset + (horizontal() ? dx : dy));
        // A zero or fully clamped scroll still reports idle here, which can start a snap; the
        // library ignores smoothScrollBy(0, 0) without any change of state.
        if (target == offset) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(offset, target);
        scroller = animator;
        // The duration is a fixed 250 ms with deceleration, whereas the library derives the
        // duration from the distance.
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            if (scroller == a) {
                scrollTo((Integer) a.getAnimatedValue());
                if (a.getAnimatedFraction() >= 1f) {
                    scroller = null;
                    setScrollState(SCROLL_STATE_IDLE);
                }
            }
        });
        setScrollState(SCROLL_STATE_SETTLING);
        animator.start();
    }

    void stopScroll() {
        ValueAnimator running = scroller;
        scroller = null;
        if (running != null) {
            running.cancel();
        }
    }

    /** How far a scroll by delta can really go, after clamping to the content. */
    int scrollableBy(int delta) {
        return clamp(offset + delta) - offset;
    }

    boolean horizontal() {
        return layout instanceof LinearLayoutManager
                && ((LinearLayoutManager) layout).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    void jumpTo(int position) {
        if (dataDirty || getWidth() == 0 || getHeight() == 0) {
            pendingPosition = position;
            requestLayout();
            return;
        }
        if (position < 0 || position >= holders.size()) {
            return;
        }
        stopScroll();
        View child = holders.get(position).itemView;
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int start = horizontal() ? child.getLeft() - lp.leftMargin - getPaddingLeft()
                : child.getTop() - lp.topMargin - getPaddingTop();
        offset = clamp(offset + start);
        layoutChildren();
        setScrollState(SCROLL_STATE_IDLE);
    }

    View viewAt(int position) {
        return position >= 0 && position < holders.size() && !dataDirty ? holders.get(position).itemView : null;
    }

    int positionOf(View view) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).itemView == view) {
                return i;
            }
        }
        return -1;
    }

    private void setScrollState(int state) {
        // After a drag or a scroll the snap helper may first settle the nearest item; idle is then told once it ends.
        if (state == SCROLL_STATE_IDLE && snapHelper != null && snapHelper.snap(this)) {
            // The layout manager thus never sees the idle that precedes a snap. The library
            // dispatches that idle to it before its snap helper starts scrolling.
            return;
        }
        // No current state is kept, so repeated SCROLL_STATE_IDLE calls reach the layout manager
        // each time; the library reports a state only when it changes.
        if (layout != null) {
            layout.onScrollStateChanged(state);
        }
    }

    private void scrollTo(int newOffset) {
        offset = clamp(newOffset);
        layoutChildren();
        invalidate();
    }

    private int clamp(int value) {
        int content = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            content += horizontal() ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                    : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int max = horizontal() ? content + getPaddingLeft() + getPaddingRight() - getWidth()
                : content + getPaddingTop() + getPaddingBottom() - getHeight();
        return Math.max(0, Math.min(value, max));
    }

    void dataChanged() {
        dataDirty = true;
        requestLayout();
        invalidate();
    }

    void itemChanged(int position) {
        if (dataDirty || position < 0 || position >= holders.size()) {
            return;
        }
        adapter.onBindViewHolder(holders.get(position), position);
    }

    /** Creates a holder for each new position (or changed view type) and binds every position. */
    private void syncHolders() {
        dataDirty = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (holders.size() > count) {
            removeViewsInLayout(count, holders.size() - count);
            holders.subList(count, holders.size()).clear();
        }
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            if (i < holders.size() && holders.get(i).viewType == type) {
                continue;
            }
            ViewHolder holder = adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            LayoutParams lp = holder.itemView.getLayoutParams();
            lp = lp == null ? generateDefaultLayoutParams() : checkLayoutParams(lp) ? lp : generateLayoutParams(lp);
            if (i < holders.size()) {
                removeViewsInLayout(i, 1);
                holders.set(i, holder);
            } else {
                holders.add(holder);
            }
            addViewInLayout(holder.itemView, i, lp, true);
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dataDirty) {
            syncHolders();
        }
        boolean horizontal = horizontal();
        int padW = getPaddingLeft() + getPaddingRight();
        int padH = getPaddingTop() + getPaddingBottom();
        int length = 0;
        int cross = 0;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int marginW = lp.leftMargin + lp.rightMargin;
            int marginH = lp.topMargin + lp.bottomMargin;
            int childW = horizontal && lp.width == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(widthSpec, padW + marginW, lp.width);
            int childH = !horizontal && lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : getChildMeasureSpec(heightSpec, padH + marginH, lp.height);
            child.measure(childW, childH);
            length += horizontal ? child.getMeasuredWidth() + marginW : child.getMeasuredHeight() + marginH;
            cross = Math.max(cross, horizontal ? child.getMeasuredHeight() + marginH : child.getMeasuredWidth() + marginW);
        }
        setMeasuredDimension(resolveSize((horizontal ? length : cross) + padW, widthSpec),
                resolveSize((horizontal ? cross : length) + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        offset = clamp(offset);
        layoutChildren();
        if (pendingPosition >= 0 && getWidth() > 0 && getHeight() > 0) {
            int position = pendingPosition;
            pendingPosition = -1;
            jumpTo(position);
        }
    }

    private void layoutChildren() {
        boolean horizontal = horizontal();
        int pos = (horizontal ? getPaddingLeft() : getPaddingTop()) - offset;
        for (ViewHolder holder : holders) {
            View child = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (horizontal) {
                int left = pos + lp.leftMargin;
                int top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                pos = left + w + lp.rightMargin;
            } else {
                int left = getPaddingLeft() + lp.leftMargin;
                int top = pos + lp.topMargin;
                child.layout(left, top, left + w, top + h);
                pos = top + h + lp.bottomMargin;
            }
        }
        if (layout != null) {
            layout.onLayoutChildren();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float at = horizontal() ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTouch = lastTouch = at;
                dragging = false;
                if (scroller != null) {
                    stopScroll();
                    dragging = true;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(at);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float at = horizontal() ? ev.getX() : ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTouch = lastTouch = at;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfMoved(at)) {
                    scrollTo(offset - Math.round(at - lastTouch));
                    lastTouch = at;
                }
                return true;
            // Lifting the finger ends the drag at once with no fling, unlike the library, which
            // flings with the touch velocity before settling.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfMoved(float at) {
        if (!dragging && Math.abs(at - downTouch) > touchSlop) {
            dragging = true;
            lastTouch = at;
            getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        return dragging;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Item views get plain MarginLayoutParams here. The library asks the layout manager for
        // defaults and uses RecyclerView.LayoutParams, which this stub lacks.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // Only notifyDataSetChanged and notifyItemChanged exist here; the library also has insert,
    // remove, move and range notifications, payloads and stable ids.
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.dataChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                recyclerView.itemChanged(position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * The position is set only when a layout rebinds, so after notifyDataSetChanged this still
         * gives the old position, where the library returns NO_POSITION.
         */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Places nothing itself: the RecyclerView lays the item views out and calls these hooks. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        /** Adapter position of an item view, or -1. */
        public int getPosition(View view) {
            return recyclerView == null ? -1 : recyclerView.positionOf(view);
        }

        public View findViewByPosition(int position) {
            return recyclerView == null ? null : recyclerView.viewAt(position);
        }

        /** Called each time the item views have been placed (layout or scroll); override to adjust them. */
        public void onLayoutChildren() {
        }

        /** Called with SCROLL_STATE_* when scrolling starts, settles or goes idle. */
        public void onScrollStateChanged(int state) {
        }

        /** Jumps so the item is at the start, then reports idle. */
        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.jumpTo(position);
            }
        }

        /** Scrolls the least distance that shows the whole item, then reports idle. */
        public void smoothScrollToPosition(RecyclerView recyclerView, int position) {
            // Every bound position has a view here, so this jump happens only while data is
            // pending or the position is out of range. The library instead scrolls smoothly toward
            // items not yet laid out.
            View view = findViewByPosition(position);
            if (view == null) {
                scrollToPosition(position);
                return;
            }
            boolean horizontal = recyclerView.horizontal();
            int start = horizontal ? getPaddingLeft() : getPaddingTop();
            int end = horizontal ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
            int viewStart = horizontal ? view.getLeft() : view.getTop();
            int viewEnd = horizontal ? view.getRight() : view.getBottom();
            int delta = viewStart < start ? viewStart - start : viewEnd > end ? viewEnd - end : 0;
            recyclerView.smoothScrollBy(horizontal ? delta : 0, horizontal ? 0 : delta);
        }
    }

    /** Held for the list; this stand-in rebinds changed items in place, without item animations. */
    public abstract static class ItemAnimator {
    }
}
