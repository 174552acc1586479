/*
 * Purchase panel built in code: a text listing locked items and a buy button whose label carries
 * the stored price. showLockInfo keeps the caller's callback, fills in the locked titles, shows
 * the panel and reports the locked state; hideLockInfo hides it and reports the unlocked state. A
 * tap buys "alllock" through the held callback, else through the enclosing BaseActivity. release
 * drops the callback so that taps fall back to the activity.
 */
package galdevio.camera.com.adslib.purchase;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.camerafilter.lomopalaro.R;

import java.util.List;

import galdevio.camera.com.commonlib.activity.BaseActivity;

import unnamed.DensityUtils;
import unnamed.FilterEntry;
import unnamed.ProStatus;
import unnamed.ViewCallback;

/**
 * The purchase panel: which chosen items are locked, and a button to buy everything ("alllock"), through the callback
 * when one is set, else through the screen that holds the panel.
 */
public class AppPurchaseView extends LinearLayout {
    private final TextView lockInfoView;
    private final Button purchaseButton;
    private ViewCallback callback;

    public AppPurchaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(context.getColor(R.color.panel));
        // 12 dp converted to pixels so the padding looks the same on every screen density.
        int padding = DensityUtils.dp2px(context, 12f);
        setPadding(padding, padding, padding, padding);
        lockInfoView = new TextView(context);
        lockInfoView.setTextColor(Color.WHITE);
        lockInfoView.setGravity(Gravity.CENTER);
        lockInfoView.setText(R.string.unlock_all);
        purchaseButton = new Button(context);
        purchaseButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onPurchaseClick("alllock");
            } else if (getContext() instanceof BaseActivity) {
                ((BaseActivity) getContext()).purchaseAllLock();
            }
        });
        addView(lockInfoView);
        addView(purchaseButton);
        // Runs last because refresh writes into purchaseButton, which must already exist.
        refresh();
    }

    /** Shows the pro price on the button once billing has stored it. */
    public void refresh() {
        String price = ProStatus.getPrice(getContext());
        String label = getContext().getString(R.string.upgrade_to_pro);
        // An empty price (not yet stored by billing) shows the bare label; otherwise the price
        // follows the label after one space.
        purchaseButton.setText(price.isEmpty() ? label : label + " " + price);
    }

    public void release() {
        callback = null;
    }

    public void showLockInfo(List<FilterEntry> lockedEntries, ViewCallback callback) {
        this.callback = callback;
        // The header line comes first and each locked title goes on its own line below it; an
        // empty list leaves only the header.
        StringBuilder text = new StringBuilder(getContext().getString(R.string.unlock_all));
        for (FilterEntry entry : lockedEntries) {
            text.append('\n').append(entry.title);
        }
        lockInfoView.setText(text);
        refresh();
        setVisibility(VISIBLE);
        callback.onLockStateChanged(true);
    }

    public void hideLockInfo() {
        setVisibility(GONE);
        // Without a held callback the panel just hides and nobody is told.
        if (callback != null) {
            callback.onLockStateChanged(false);
        }
    }
}
