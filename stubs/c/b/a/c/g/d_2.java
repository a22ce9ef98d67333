// Stand-in for Google Play services' failure listener.
package c.b.a.c.g;

public interface d_2 {
    void a(Exception e);
}
