// Stand-in for the billing client's purchase, always in state 1 (purchased): a() its JSON, d()
// a signature computed from that JSON.
package com.android.billingclient.api;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String json;

    Purchase(String productId, String accountId) {
        try {
            json = new JSONObject()
                    .put("productId", productId)
                    .put("obfuscatedAccountId", accountId)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String a() {
        return json;
    }

    public int b() {
        return 1;
    }

    public String d() {
        return Integer.toHexString(json.hashCode());
    }
}
