// Stand-in for the billing client's product details: b() the id, a().a() the formatted price.
package com.android.billingclient.api;

public class h {
    private final String id;
    private final a_2 offer;

    h(String id, String price) {
        this.id = id;
        this.offer = new a_2(price);
    }

    public String b() {
        return id;
    }

    public a_2 a() {
        return offer;
    }

    public static class a_2 {
        private final String price;

        a_2(String price) {
            this.price = price;
        }

        public String a() {
            return price;
        }
    }
}
