// Stand-in for Google Play services' Task: one that is already complete, with a result or a
// failure. None here ends cancelled, so the cancel listener is never called.
package c.b.a.c.g;

import android.app.Activity;

public class f<T> {
    private final T result;
    private final Exception failure;

    public f(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public f<T> b(Activity activity, c_2<T> listener) {
        listener.a(this);
        return this;
    }

    public f<T> a(Activity activity, b_2 listener) {
        return this;
    }

    public f<T> e(Activity activity, d_2 listener) {
        if (failure != null) {
            listener.a(failure);
        }
        return this;
    }

    /** Whether the task ended with a result. */
    public boolean o() {
        return failure == null;
    }

    public <X extends Throwable> T h(Class<X> failureType) throws X {
        if (failure == null) {
            return result;
        }
        if (failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        throw new IllegalStateException(failure);
    }
}
