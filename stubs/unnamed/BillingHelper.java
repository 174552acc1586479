// Stand-in for TJHello BillingEasy's static API (no Play billing here): answers as for a user who has not paid.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tjhello.lib.billing.base.info.BillingEasyResult;
import com.tjhello.lib.billing.base.info.ProductConfig;
import com.tjhello.lib.billing.base.info.ProductInfo;
import com.tjhello.lib.billing.base.info.PurchaseInfo;
import com.tjhello.lib.billing.base.listener.BillingEasyListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class BillingHelper {
    public interface PurchasesCallback {
        void onResult(BillingEasyResult result, List<PurchaseInfo> purchaseInfoList);
    }

    private static final String PRICE = "$2.99";
    private static final BillingEasyResult SUCCESS = new BillingEasyResult(true, BillingEasyResult.State.SUCCESS);
    private static final List<BillingEasyListener> listeners = new ArrayList<>();
    private static final Map<String, List<String>> products = new LinkedHashMap<>();
    private static boolean owned;

    private BillingHelper() {
    }

    /** Only tests call this: makes the stand-in report "alllock" as owned. */
    public static void setOwnedForTest(boolean isOwned) {
        owned = isOwned;
    }

    public static void setListener(BillingEasyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(BillingEasyListener listener) {
        listeners.remove(listener);
    }

    public static void setDebug(boolean debug) {
    }

    public static void addProduct(String type, String code) {
        List<String> codes = products.computeIfAbsent(type, t -> new ArrayList<>());
        if (!codes.contains(code)) {
            codes.add(code);
        }
    }

    /**
     * This is empty in the stub, so startConnection works whether or not it ran first, unlike a
     * real billing client, which must be set up before it connects.
     */
    public static void initialize(Activity activity) {
    }

    /** Connects, then queries the orders of every product type, as BillingEasy does on connection. */
    public static void startConnection() {
        // In this stub the connection always succeeds, and the orders that follow come only from
        // the owned flag, not from a store account.
        post(l -> l.onConnection(SUCCESS));
        for (String type : products.keySet()) {
            queryOrder(type);
        }
    }

    public static void queryOrder(String type) {
        List<PurchaseInfo> orders = orders(type);
        post(l -> l.onQueryOrder(SUCCESS, type, orders));
    }

    public static void queryProducts(String type) {
        List<ProductInfo> infos = new ArrayList<>();
        for (String code : products.getOrDefault(type, Collections.emptyList())) {
            infos.add(new ProductInfo(code, PRICE));
        }
        post(l -> l.onQueryProduct(SUCCESS, type, infos));
    }

    public static void queryPurchases(String type, PurchasesCallback callback) {
        List<PurchaseInfo> orders = orders(type);
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(SUCCESS, orders));
    }

    /** Unpaid: the purchase is cancelled; an owned "alllock" is reported as already owned. */
    public static void purchase(Activity activity, String code) {
        // No store screen is ever opened here; a result is posted straight to the listeners,
        // whereas BillingEasy starts the store's purchase flow and reports only after the user
        // acts.
        if (owned && "alllock".equals(code)) {
            BillingEasyResult result = new BillingEasyResult(false, BillingEasyResult.State.ERROR_OWNED);
            List<PurchaseInfo> orders = orders("inapp-non-consumable");
            post(l -> l.onPurchases(result, orders));
        } else {
            post(l -> l.onPurchases(new BillingEasyResult(false, BillingEasyResult.State.CANCELED),
                    Collections.emptyList()));
        }
    }

    public static void acknowledge(String purchaseToken) {
        post(l -> l.onAcknowledge(SUCCESS, purchaseToken));
    }

    private static List<PurchaseInfo> orders(String type) {
        if (!owned) {
            return Collections.emptyList();
        }
        List<ProductConfig> configs = Collections.singletonList(new ProductConfig(type, "alllock"));
        return Collections.singletonList(new PurchaseInfo(true, true, "test-token-alllock", configs));
    }

    /** Reports to every listener on the main looper. */
    private static void post(Consumer<BillingEasyListener> call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BillingEasyListener listener : new ArrayList<>(listeners)) {
                call.accept(listener);
            }
        });
    }
}
