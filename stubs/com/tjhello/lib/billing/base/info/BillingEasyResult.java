// Stand-in for BillingEasy's result type (the real library is not served here): success flag and state.
package com.tjhello.lib.billing.base.info;

public class BillingEasyResult {
    public enum State { SUCCESS, ERROR_OWNED, CANCELED }

    public final boolean isSuccess;
    public final State state;

    public BillingEasyResult(boolean isSuccess, State state) {
        this.isSuccess = isSuccess;
        this.state = state;
    }
}
