// Stand-in for the Facebook SDK's result callback: a on success, onCancel, b on error.
package com.facebook;

public interface f0<T> {
    void a(T result);

    void onCancel();

    void b(h0 error);
}
