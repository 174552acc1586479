/*
 * Pro purchase screen: it inflates its layout, binds its views with the generated binding, and
 * sends a purchase tap to the inherited purchaseAllLock and a close tap to finish.
 */
package com.pelbezo.kunicam.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.camerafilter.lomopalaro.R;

import butterknife.Unbinder;

/** The pro page: buys "alllock" through the base activity's billing, or closes. */
public class AppPurchaseActivity extends AppBaseActivity {
    TextView purchasebutton;
    TextView watchAdVideoButton;
    TextView watchadcontentview;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apppurchase);
        // Must follow setContentView, since the binding looks its views up in the decor view that
        // now holds the inflated layout.
        unbinder = new AppPurchaseActivity_ViewBinding<>(this, getWindow().getDecorView());
    }

    void purchaseClicked() {
        purchaseAllLock();
    }

    void onCloseCLicked() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases the view references taken by the binding before the base class runs its own
        // teardown.
        unbinder.unbind();
        super.onDestroy();
    }
}
