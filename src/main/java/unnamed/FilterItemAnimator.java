package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The filter lists' item animator: a changed (newly selected) item is redrawn without animation. */
public class FilterItemAnimator extends RecyclerView.ItemAnimator {
}
