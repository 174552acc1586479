/*
 * Shows one shared bitmap for every item, and each entry's icon until that bitmap is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.List;

/** The preset and lookup lists: every item shows the one thumbnail of the photo once it is set. */
public class PolarFilterAdapter extends FilterAdapter {
    private Bitmap thumbnail;

    public PolarFilterAdapter(List<? extends FilterEntry> entries) {
        super(entries);
    }

    public void setThumbnail(Bitmap thumbnail) {
        // Nothing is redrawn here; items already bound keep their icon until the list rebinds
        // them.
        this.thumbnail = thumbnail;
    }

    @Override
    protected void bindImage(ImageView imageView, FilterEntry entry) {
        if (thumbnail != null) {
            imageView.setImageBitmap(thumbnail);
        } else {
            super.bindImage(imageView, entry);
        }
    }
}
