/*
 * Binds each FilterEntry to one item view and turns taps into selection or scrolling. The mode is
 * fixed at construction: without a picker RecyclerView taps go through selectedPosition and the
 * listener, with one they only scroll. bindImage is the hook subclasses override; everything else
 * is shared.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import qualaria.galdevio.com.qualaria_android.databinding.ImageadjustItemLayoutBinding;

/**
 * A horizontal list of filter entries on imageadjust_item_layout, each item view tagged with its
 * entry. In the editor a tap selects the item and tells the listener; in the camera's preset
 * picker (built with its RecyclerView) a tap scrolls the item to the middle, where the picker
 * applies it. The subclasses differ only in the item's image.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageadjustItemLayoutBinding binding;

        Holder(ImageadjustItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected final List<? extends FilterEntry> entries;
    /**
     * Null in editor mode; non-null switches taps to centring scrolls.
     */
    private final RecyclerView pickerView;
    private FilterSelectListener listener;
    /**
     * -1 until something is selected, so at first no item shows the select view.
     */
    private int selectedPosition = -1;

    public FilterAdapter(List<? extends FilterEntry> entries) {
        this(null, entries, null);
    }

    public FilterAdapter(Context context, List<? extends FilterEntry> entries, RecyclerView pickerView) {
        this.entries = entries;
        this.pickerView = pickerView;
    }

    public void setFilterSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Both the old and new positions are notified so the old item hides its marker and the new one
     * shows it; moving from 2 to 5 rebinds items 2 and 5.
     */
    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(ImageadjustItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
        // The position is read at tap time, not captured here, because a holder is reused for
        // other positions.
        holder.itemView.setOnClickListener(v -> onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    private void onItemClick(View view, int position) {
        if (pickerView != null) {
            // Scrolls by the gap between the item's centre and the picker's: width 1000, item 700
            // to 900 gives (1600 - 1000) / 2 = 300, bringing its centre from 800 to 500.
            pickerView.smoothScrollBy((view.getLeft() + view.getRight() - pickerView.getWidth()) / 2, 0);
        } else if (position == selectedPosition) {
            listener.onFilterReselected();
        } else {
            setSelectedPosition(position);
            listener.onFilterSelected(entries.get(position), position);
        }
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FilterEntry entry = entries.get(position);
        // The tag lets code holding only the view find its entry.
        holder.itemView.setTag(entry);
        holder.binding.textView.setText(entry.label);
        holder.binding.selectView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        bindImage(holder.binding.imageView, entry);
    }

    protected void bindImage(ImageView imageView, FilterEntry entry) {
        imageView.setImageResource(entry.iconRes);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
