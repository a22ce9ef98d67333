// Stand-in for the billing client's connection listener.
package com.android.billingclient.api;

public interface e {
    void a(g billingResult);

    void b();
}
