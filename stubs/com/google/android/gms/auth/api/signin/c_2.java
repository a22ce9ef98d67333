// Stand-in for Google sign-in's client. The sign-in screen is asked for by Intent, carrying the
// server client id and whether the email is wanted.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import c.b.a.c.g.f;

import com.google.android.gms.common.api.b_2;

public class c_2 {
    public static final String ACTION = "com.google.android.gms.auth.SIGN_IN";
    private final GoogleSignInOptions options;

    c_2(GoogleSignInOptions options) {
        this.options = options;
    }

    /** Fails with status 4 (sign-in required) while nobody is signed in. */
    public f<GoogleSignInAccount> t() {
        GoogleSignInAccount account = a_2.signedIn;
        return account != null ? new f<>(account, null) : new f<>(null, new b_2(4));
    }

    public Intent q() {
        return new Intent(ACTION)
                .putExtra("server_client_id", options.serverClientId)
                .putExtra("email", options.email);
    }

    public void s() {
        a_2.signedIn = null;
    }
}
