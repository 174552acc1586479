// Stand-in for BillingEasy's purchase record (the real library is not served here).
package com.tjhello.lib.billing.base.info;

import java.util.List;

public class PurchaseInfo {
    public final boolean isValid;
    public final boolean isAcknowledged;
    public final String purchaseToken;
    public final List<ProductConfig> productList;

    public PurchaseInfo(boolean isValid, boolean isAcknowledged, String purchaseToken, List<ProductConfig> productList) {
        this.isValid = isValid;
        this.isAcknowledged = isAcknowledged;
        this.purchaseToken = purchaseToken;
        this.productList = productList;
    }
}
