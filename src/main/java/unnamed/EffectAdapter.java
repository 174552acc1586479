/*
 * Overrides only bindImage of FilterAdapter; selection and taps work as there.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** The dust and light-leak lists: each item shows its effect image, or its icon when it has none. */
public class EffectAdapter extends FilterAdapter {

    public EffectAdapter(List<? extends FilterEntry> entries) {
        super(entries);
    }

    @Override
    protected void bindImage(ImageView imageView, FilterEntry entry) {
        // A null or empty uri both count as no image and fall back to the icon resource; Glide
        // loads the uri asynchronously into the view.
        if (entry.uri != null && !entry.uri.isEmpty()) {
            Glide.with(imageView.getContext()).load(entry.uri).into(imageView);
        } else {
            super.bindImage(imageView, entry);
        }
    }
}
