// Stand-in for Google Play services' cancel listener.
package c.b.a.c.g;

public interface b_2 {
    void a();
}
