// Stand-in for BillingEasy's purchase-history record (the real library is not served here).
package com.tjhello.lib.billing.base.info;

import java.util.List;

public class PurchaseHistoryInfo {
    public final List<ProductConfig> productList;

    public PurchaseHistoryInfo(List<ProductConfig> productList) {
        this.productList = productList;
    }
}
