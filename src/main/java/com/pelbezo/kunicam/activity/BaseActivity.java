/*
 * Base for full-screen activities that sets up in-app billing for the single "alllock" product and
 * gives subclasses slide transitions. onCreate hides the title and status bar, initialises the
 * purchase helpers and then starts a billing client. That client registers a purchase flow and
 * loads owned purchases and SKU details. Both inventory results and completed purchases are
 * written to PurchasePrefs as an owned flag and a price. Activity results are forwarded to the
 * client, and onDestroy stops it.
 */
package com.pelbezo.kunicam.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.camerafilter.lomopalaro.R;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityBilling;
import unnamed.AppInitializer;
import unnamed.BillingCheckout;
import unnamed.BillingRequests;
import unnamed.Inventory;
import unnamed.Purchase;
import unnamed.PurchaseHelper;
import unnamed.PurchasePrefs;
import unnamed.RequestListener;
import unnamed.SkuInfo;

import galdevio.camera.com.commonlib.BaseApplication;

public class BaseActivity extends SupportActivity {

    public static boolean purchaseEnabled = false;
    protected static int retryCount = 0;
    boolean purchasing = false;
    ProgressDialog progressDialog = null;
    /**
     * Stays null if BillingCheckout.forActivity fails, which is why onActivityResult and onDestroy
     * check it. restorePurchases expects it to be set.
     */
    private ActivityBilling billingClient = null;

    /**
     * 初始化支付模块
     */
    private void initBilling() {

        // Any Throwable during setup is swallowed, so the activity still opens, with billingClient
        // null or only partly set up.
        try {

            billingClient = BillingCheckout.forActivity(this, BaseApplication.getInstance().getBilling());

            billingClient.start();

            // PurchaseCallback handles the flow that restorePurchases later passes to purchase
            // requests, so completed purchases reach PurchasePrefs.
            billingClient.createPurchaseFlow(new PurchaseCallback());

            Inventory inventoryHelper = billingClient.makeInventory();

            ArrayList<String> productSkuList = new ArrayList<>();
            productSkuList.add("alllock");

            // Asks for both current purchases and the "alllock" in-app SKU details, so onLoaded
            // can set the owned flag and the price in one pass.
            Inventory.Request querySkuDetailsParams = Inventory.Request.create()
                    .loadPurchases().loadSkus("inapp", productSkuList);


            inventoryHelper.load(querySkuDetailsParams, new InventoryCallback());

        } catch (Throwable e) {

        }
    }

    /**
     * 显示进度条
     */
    private void showProgress(String msg) {
        progressDialog = ProgressDialog.show(this, "", msg, true);
        // Touches outside the dialog do not close it, but the back key can cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    protected void startActivityWithAnimation(Intent intent) {
        startActivity(intent);
        this.overridePendingTransition(R.anim.slidein_up, R.anim.slideout_down);
    }

    /**
     * b() finishes the activity with the same slide animation as finishWithAnimation.
     */
    @Override
    public void b() {
        finishWithAnimation();
    }

    protected void finishWithAnimation() {
        this.finish();
        this.overridePendingTransition(R.anim.slidein_up, R.anim.slideout_down);
    }

    /**
     * 开始内购
     */
    protected void startPurchase() {
        purchasing = true;
        showProgress("");
        // If the product is already owned, the helper's purchased handling runs at once and the
        // dialog is closed. Otherwise the dialog stays open while PurchaseHelper.purchase() runs.
        if (PurchaseHelper.getInstance().isPurchased()) {
            PurchaseHelper.getInstance().onPurchased();
            dismissProgress();
        } else {
            PurchaseHelper.getInstance().purchase();
        }
    }

    /**
     * 关闭进度
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field makes repeated calls do nothing.
            progressDialog = null;
        }
    }

    /**
     * 就绪后发起内购
     */
    protected void restorePurchases() {
        billingClient.whenReady(new BillingCheckout.ReadyListener() {
            @Override
            public void onReady(BillingRequests dataWrapper) {
                // Once billing is ready, this requests an in-app purchase of "alllock" through the
                // flow from initBilling, so the result reaches PurchaseCallback.
                dataWrapper.purchase("inapp", "alllock", null, billingClient.getPurchaseFlow());
            }

            @Override
            public void onProductReady(BillingRequests dataWrapper, String errorType, boolean isSubscription) {
                super.onProductReady(dataWrapper, errorType, isSubscription);
            }
        });
    }

    protected void onPurchaseCanceled() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the activity result to the helper for handling
        if (billingClient != null) {
            billingClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content view is set, so it comes straight after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        PurchaseHelper.getInstance().attach(this).init();
        AppInitializer.getInstance().init(this);

        initBilling();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 窗口焦点改变
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 支付的回调
     */
    class PurchaseCallback extends RequestListener<Purchase> {

        private PurchaseCallback() {
        }

        @Override
        public void onSuccess(Purchase result) {
            // Only the "alllock" SKU, matched ignoring case, marks the app as purchased. Other
            // SKUs and failures leave PurchasePrefs unchanged.
            if (result.sku.equalsIgnoreCase("alllock")) {
                PurchasePrefs.setPurchased(BaseActivity.this, true);

            }
        }

        @Override
        public void onFailure(int failResult, Exception e) {
        }
    }


    class InventoryCallback implements Inventory.Callback {

        private InventoryCallback() {
        }

        @Override
        public void onLoaded(final Inventory.Products result) {

            // The preference writes run on the UI thread. An empty result leaves the stored flag
            // and price as they were.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result.size() > 0) {

                        Inventory.Product inapp = result.get("inapp");
                        // Overwrites the stored flag with what the store reports, so a product
                        // that is not owned sets it to false.
                        PurchasePrefs.setPurchased(BaseActivity.this, inapp.isPurchased("alllock"));
                        SkuInfo purchase = inapp.getSku("alllock");
                        // The price is saved only when SKU details for "alllock" came back.
                        if (purchase != null) {
                            PurchasePrefs.savePrice(BaseActivity.this, purchase.price);
                        }
                    }
                }
            });

        }
    }


}
