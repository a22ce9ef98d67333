// Stand-in for Google sign-in's entry point. It remembers the account that last signed in; the
// sign-in screen's result carries that account's "id_token".
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import c.b.a.c.g.f;

import com.google.android.gms.common.api.b_2;

public class a_2 {
    static GoogleSignInAccount signedIn;

    public static c_2 a(Context context, GoogleSignInOptions options) {
        return new c_2(options);
    }

    public static f<GoogleSignInAccount> b(Intent data) {
        String idToken = data == null ? null : data.getStringExtra("id_token");
        if (idToken == null) {
            // Cancelled.
            return new f<>(null, new b_2(12501));
        }
        signedIn = new GoogleSignInAccount(idToken);
        return new f<>(signedIn, null);
    }
}
