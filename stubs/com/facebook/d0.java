// Stand-in for the Facebook SDK's callback manager: it hands an activity result to the callback
// registered for that request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

public class d0 {
    private final Map<Integer, BiConsumer<Integer, Intent>> callbacks = new HashMap<>();

    /** OK turns the data into the callback's result (which may throw h0), CANCELED cancels. */
    public <T> void register(int requestCode, f0<T> callback, Function<Intent, T> result) {
        callbacks.put(requestCode, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
                return;
            }
            T value;
            try {
                if (resultCode != Activity.RESULT_OK) {
                    throw new h0("result code " + resultCode);
                }
                value = result.apply(data);
            } catch (h0 e) {
                callback.b(e);
                return;
            }
            callback.a(value);
        });
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> callback = callbacks.get(requestCode);
        if (callback != null) {
            callback.accept(resultCode, data);
        }
        return callback != null;
    }

    public static class a_2 {
        public static d0 a() {
            return new d0();
        }
    }
}
