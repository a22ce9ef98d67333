// Stand-in for the billing client's owned purchase query params: the product type.
package com.android.billingclient.api;

public class m {
    final String type;

    private m(String type) {
        this.type = type;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private String type;

        public Builder b(String type) {
            this.type = type;
            return this;
        }

        public m a() {
            return new m(type);
        }
    }
}
