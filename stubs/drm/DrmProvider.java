// Stand-in for the player's DRM session manager; NONE supports no DRM.
package drm;

public interface DrmProvider {
    DrmProvider NONE = new DrmProvider() {
    };
}
