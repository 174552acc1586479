// Stand-in for BillingEasy's product details (the real library is not served here): code and shown price.
package com.tjhello.lib.billing.base.info;

public class ProductInfo {
    public final String code;
    public final String price;

    public ProductInfo(String code, String price) {
        this.code = code;
        this.price = price;
    }
}
