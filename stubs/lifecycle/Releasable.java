// Stand-in for the image pipeline's releasable resource.
package lifecycle;

public interface Releasable {
    void release();
}
