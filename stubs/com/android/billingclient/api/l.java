// Stand-in for the billing client's product query params: the products, each an id and a type.
package com.android.billingclient.api;

import java.util.List;

public class l {
    final List<b_2> products;

    private l(List<b_2> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private List<b_2> products = List.of();

        /**
         * Any list is taken here, even an empty one, while the library's builder throws
         * IllegalArgumentException for an empty product list.
         */
        public Builder b(List<b_2> products) {
            this.products = products;
            return this;
        }

        public l a() {
            return new l(products);
        }
    }

    public static class b_2 {
        final String id;
        final String type;

        private b_2(String id, String type) {
            this.id = id;
            this.type = type;
        }

        public static Builder a() {
            return new Builder();
        }

        public static class Builder {
            private String id;
            private String type;

            public Builder b(String id) {
                this.id = id;
                return this;
            }

            public Builder c(String type) {
                this.type = type;
                return this;
            }

            public b_2 a() {
                return new b_2(id, type);
            }
        }
    }
}
