// Stand-in for the player's DRM session reference.
package drm;

public interface SessionReference {
    void release();
}
