// Stand-in for the billing client's listener of purchase screen results.
package com.android.billingclient.api;

import java.util.List;

public interface k {
    void onPurchasesUpdated(g billingResult, List<Purchase> purchases);
}
