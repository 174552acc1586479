// Stand-in for BillingEasy's listener interface (the real library is not served here); unnamed.BillingHelper calls it.
package com.tjhello.lib.billing.base.listener;

import com.tjhello.lib.billing.base.info.BillingEasyResult;
import com.tjhello.lib.billing.base.info.ProductInfo;
import com.tjhello.lib.billing.base.info.PurchaseHistoryInfo;
import com.tjhello.lib.billing.base.info.PurchaseInfo;

import java.util.List;

public interface BillingEasyListener {
    void onConnection(BillingEasyResult result);

    void onDisconnected();

    void onQueryProduct(BillingEasyResult result, String type, List<ProductInfo> productInfoList);

    void onQueryOrder(BillingEasyResult result, String type, List<PurchaseInfo> purchaseInfoList);

    void onQueryOrderHistory(BillingEasyResult result, String type, List<PurchaseHistoryInfo> purchaseInfoList);

    void onAcknowledge(BillingEasyResult result, String purchaseToken);

    void onPurchases(BillingEasyResult result, List<PurchaseInfo> purchaseInfoList);
}
