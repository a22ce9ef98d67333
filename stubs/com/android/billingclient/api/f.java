// Stand-in for the billing client's purchase flow params: the products and the account id.
package com.android.billingclient.api;

import java.util.List;

public class f {
    final List<b_2> products;
    final String accountId;

    private f(List<b_2> products, String accountId) {
        this.products = products;
        this.accountId = accountId;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b_2> products = List.of();
        private String accountId;

        public Builder c(List<b_2> products) {
            this.products = products;
            return this;
        }

        public Builder b(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * An empty product list is accepted here, while the library's builder throws
         * IllegalArgumentException without product details.
         */
        public f a() {
            return new f(products, accountId);
        }
    }

    public static class b_2 {
        final h details;

        private b_2(h details) {
            this.details = details;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private h details;

            public Builder b(h details) {
                this.details = details;
                return this;
            }

            public b_2 a() {
                return new b_2(details);
            }
        }
    }
}
