// Stand-in for Google Play services' complete listener.
package c.b.a.c.g;

public interface c_2<T> {
    void a(f<T> task);
}
