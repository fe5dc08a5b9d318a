// Stand-in for the media library's seek map: duration and whether it can seek.
package x5;

public interface u_2 {
    long h();

    boolean f();
}
