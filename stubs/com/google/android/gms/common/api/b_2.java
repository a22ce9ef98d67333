// Stand-in for Google Play services' API exception: b() is its status code.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    private final int code;

    public b_2(int code) {
        super("status " + code);
        this.code = code;
    }

    public int b() {
        return code;
    }
}
