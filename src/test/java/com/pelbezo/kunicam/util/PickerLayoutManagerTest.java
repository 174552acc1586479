/*
 * Verifies PickerLayoutManager on a horizontal RecyclerView of ten 100x50 items in a 500 px list
 * with 200 px of padding on each side, so the centre line is x = 250. The scroll-stop listener
 * appends the view nearest the centre to chosen, one entry per stop, while the manager scales the
 * other items by their distance from the centre. The list is measured and laid out by hand because
 * it is never attached to a window, and smooth scrolls finish by idling the main looper.
 */
package com.pelbezo.kunicam.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PickerLayoutManagerTest {

    @Test
    public void scrollStopHandsOnTheItemNearestTheCentreAndShrinksTheOthers() {
        Context c = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(c);
        PickerLayoutManager picker = new PickerLayoutManager(c, LinearLayoutManager.HORIZONTAL, false);
        // The asserted scales fit scale = 1 - 0.5 * min(distance, 125) / 125, where 125 px is the
        // scale-down distance 0.5 times half the 500 px width: 100 px off gives 0.6, and 200 px
        // off is capped at 125 and gives 0.5.
        picker.setScaleDownBy(0.5f);
        picker.setScaleDownDistance(0.5f);
        List<View> chosen = new ArrayList<>();
        // Every stop adds one view, so the list's indices count the stops in order.
        picker.setOnScrollStopListener(chosen::add);
        list.setLayoutManager(picker);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View v = new View(c);
                // Fixed 100 px widths make the item positions and the distances in the comments
                // below exact.
                v.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 50));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // As in the camera: side padding lets every item reach the centre (x = 250).
        list.setPadding(200, 0, 200, 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 50);

        list.scrollToPosition(3); // item 3 centred
        // Scrolling to a position lays the list out again, and that layout already reports item 3
        // as the first stop.
        assertSame(list.getChildAt(3), chosen.get(0));
        assertEquals(1f, list.getChildAt(3).getScaleX(), 0.001f);
        assertEquals(0.6f, list.getChildAt(2).getScaleX(), 0.001f); // 100 px off, 125 px reach
        assertEquals(0.5f, list.getChildAt(1).getScaleY(), 0.001f);

        list.smoothScrollBy(40, 0); // item 3 is 40 px left of the centre, item 4 60 px right
        // Half a second of fake time lets the smooth scroll finish, so its stop is reported before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(list.getChildAt(3), chosen.get(1));

        list.smoothScrollBy(20, 0); // now item 4 is nearer: 40 px against 60
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertSame(list.getChildAt(4), chosen.get(2));
        // Exactly three stops were reported, one for the layout and one for each smooth scroll,
        // with no extra callbacks.
        assertEquals(3, chosen.size());
    }
}
