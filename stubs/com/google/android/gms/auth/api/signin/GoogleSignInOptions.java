// Stand-in for Google sign-in's options: the server client id an id token is asked for, and
// whether the email is asked for. Built with a_2.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions b = new GoogleSignInOptions(null, false);
    final String serverClientId;
    final boolean email;

    private GoogleSignInOptions(String serverClientId, boolean email) {
        this.serverClientId = serverClientId;
        this.email = email;
    }

    public static class a_2 {
        private String serverClientId;
        private boolean email;

        public a_2(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            email = options.email;
        }

        public a_2 d(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public a_2 b() {
            email = true;
            return this;
        }

        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(serverClientId, email);
        }
    }
}
