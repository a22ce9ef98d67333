// Stand-in for the Facebook SDK's dialog base: h registers the dialog's callback, j shows it.
package com.facebook.internal;

import com.facebook.d0;
import com.facebook.f0;

public abstract class a0<CONTENT, RESULT> {
    public abstract void h(d0 manager, f0<RESULT> callback);

    public abstract void j(CONTENT content);
}
