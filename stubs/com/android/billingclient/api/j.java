// Stand-in for the billing client's listener of owned purchases.
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void a(g billingResult, List<Purchase> purchases);
}
