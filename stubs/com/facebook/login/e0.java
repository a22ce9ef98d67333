// Stand-in for the Facebook SDK's login manager. The login screen is asked for by Intent; its
// result carries "access_token" and, optionally, "expires" (epoch millis).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.h0;
import com.facebook.u;

import java.util.ArrayList;
import java.util.Collection;

public class e0 {
    public static final String ACTION = "com.facebook.LOGIN";
    public static final int REQUEST_CODE = 0xFB00;
    private static final e0 instance = new e0();

    public static e0 g() {
        return instance;
    }

    public void q(d0 manager, f0<g0> callback) {
        manager.register(REQUEST_CODE, callback, data -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (token == null) {
                throw new h0("no access token");
            }
            u accessToken = new u(token, data.getLongExtra("expires", Long.MAX_VALUE));
            u.setCurrent(accessToken);
            return new g0(accessToken);
        });
    }

    public void l(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Only the current token is cleared here, while the SDK's logout also clears the current
     * profile.
     */
    public void m() {
        u.setCurrent(null);
    }
}
