// Stand-in for Google Play's billing client, with the store behind it. Only tests set the store
// up: the one-time products on sale (id to formatted price), what the user owns, and whether the
// purchase screen pays. Until a test says so, it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class c_2 {
    public static final Map<String, String> catalogue = new LinkedHashMap<>();
    public static final List<Purchase> owned = new ArrayList<>();
    public static boolean pays;
    private static final g OK = new g(0, "");
    private final k listener;
    private boolean connected;

    private c_2(k listener) {
        this.listener = listener;
    }

    public static Builder c(Context context) {
        return new Builder();
    }

    public boolean a() {
        return connected;
    }

    public void f(e listener) {
        connected = true;
        listener.a(OK);
    }

    /** Answers with the details of the asked products that are on sale. */
    public void d(l params, i listener) {
        List<h> details = new ArrayList<>();
        for (l.b_2 product : params.products) {
            String price = catalogue.get(product.id);
            if (price != null && "inapp".equals(product.type)) {
                details.add(new h(product.id, price));
            }
        }
        listener.a(OK, details);
    }

    /** The purchase screen; the purchases it makes are owned from then on. */
    public g b(Activity activity, f params) {
        if (params.products.isEmpty()) {
            return new g(5, "no product details");
        }
        if (!pays) {
            listener.onPurchasesUpdated(new g(1, "user cancelled"), null);
            return OK;
        }
        List<Purchase> purchases = new ArrayList<>();
        for (f.b_2 product : params.products) {
            purchases.add(new Purchase(product.details.b(), params.accountId));
        }
        owned.addAll(purchases);
        listener.onPurchasesUpdated(OK, purchases);
        return OK;
    }

    public void e(m params, j listener) {
        listener.a(OK, "inapp".equals(params.type) ? new ArrayList<>(owned) : new ArrayList<>());
    }

    public static class Builder {
        private k listener;

        public Builder c(k listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are always enabled here. */
        public Builder b() {
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
