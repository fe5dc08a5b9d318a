// Stand-in for the player's media item DRM configuration; equal when every field is.
package media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfig {
    public final UUID scheme;
    public Uri licenseUri;
    public Map<String, String> requestHeaders = new HashMap<>();
    public boolean multiSession;
    public boolean playClearContent;
    public boolean forceLicenseUri;
    public List<Integer> trackTypes = new ArrayList<>();
    public byte[] keySetId;

    public DrmConfig(UUID scheme) {
        this.scheme = scheme;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DrmConfig)) {
            return false;
        }
        DrmConfig d = (DrmConfig) o;
        return Objects.equals(scheme, d.scheme) && Objects.equals(licenseUri, d.licenseUri)
                && requestHeaders.equals(d.requestHeaders) && multiSession == d.multiSession
                && playClearContent == d.playClearContent && forceLicenseUri == d.forceLicenseUri
                && trackTypes.equals(d.trackTypes) && Arrays.equals(keySetId, d.keySetId);
    }

    @Override
    public int hashCode() {
        // Hashes only four of the fields that equals compares, so configs differing only in flags
        // or key set id share a hash; Media3's DrmConfiguration hashes them all.
        return Objects.hash(scheme, licenseUri, requestHeaders, trackTypes);
    }
}
