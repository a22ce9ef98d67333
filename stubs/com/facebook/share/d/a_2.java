// Stand-in for the Facebook SDK's share dialog: it asks for the share screen by Intent, with the
// link as its data and the quote as "quote".
package com.facebook.share.d;

import android.app.Activity;
import android.content.Intent;

import com.facebook.d0;
import com.facebook.f0;
import com.facebook.internal.a0;
import com.facebook.share.c.f;

public class a_2 extends a0<f, com.facebook.share.a_2> {
    public static final String ACTION = "com.facebook.SHARE";
    public static final int REQUEST_CODE = 0xFB01;
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Only link content can be shown. */
    public static boolean n(Class<?> contentType) {
        return contentType == f.class;
    }

    @Override
    public void h(d0 manager, f0<com.facebook.share.a_2> callback) {
        manager.register(REQUEST_CODE, callback, data -> new com.facebook.share.a_2());
    }

    @Override
    public void j(f content) {
        activity.startActivityForResult(new Intent(ACTION, content.link).putExtra("quote", content.quote), REQUEST_CODE);
    }
}
