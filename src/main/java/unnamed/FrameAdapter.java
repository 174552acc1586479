/*
 * Overrides only bindImage of FilterAdapter.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** The frame list: each item shows the frame's icon. */
public class FrameAdapter extends FilterAdapter {

    public FrameAdapter(List<? extends FilterEntry> entries) {
        super(entries);
    }

    @Override
    protected void bindImage(ImageView imageView, FilterEntry entry) {
        // Every entry must be a FrameFilter or the cast throws; iconRes is never used here.
        Glide.with(imageView.getContext()).load(((FrameFilter) entry).iconUri).into(imageView);
    }
}
