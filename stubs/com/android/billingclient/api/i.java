// Stand-in for the billing client's product details listener.
package com.android.billingclient.api;

import java.util.List;

public interface i {
    void a(g billingResult, List<h> productDetailsList);
}
