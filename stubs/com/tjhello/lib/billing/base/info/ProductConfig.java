// Stand-in for BillingEasy's product entry of a purchase (the real library is not served here).
package com.tjhello.lib.billing.base.info;

public class ProductConfig {
    public final String type;
    public final String code;

    public ProductConfig(String type, String code) {
        this.type = type;
        this.code = code;
    }
}
