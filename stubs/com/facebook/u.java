// Stand-in for the Facebook SDK's access token: the token string and when it expires; d() is the
// current one.
package com.facebook;

public class u {
    private static u current;
    private final String token;
    private final long expires;

    public u(String token, long expires) {
        this.token = token;
        this.expires = expires;
    }

    public static u d() {
        return current;
    }

    public static void setCurrent(u token) {
        current = token;
    }

    public boolean o() {
        return System.currentTimeMillis() >= expires;
    }

    public String m() {
        return token;
    }
}
