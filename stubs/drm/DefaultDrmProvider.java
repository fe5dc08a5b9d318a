// Stand-in for the player's default DRM session manager: its settings, sessions, mode and offline key set id.
package drm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import license.LicenseRequester;
import upstream.ErrorPolicy;

public final class DefaultDrmProvider implements DrmProvider {
    public final UUID uuid;
    public final LicenseRequester callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] clearTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final ErrorPolicy loadErrorPolicy;
    public final long sessionKeepaliveMs;
    public final List<Object> activeSessions = new ArrayList<>();
    /**
     * Plain fields here; ExoPlayer's setMode requires no open sessions and a key set id for query
     * or release.
     */
    public int mode;
    public byte[] offlineKeySetId;

    public DefaultDrmProvider(UUID uuid, LicenseRequester callback, HashMap keyRequestParameters, boolean multiSession,
            int[] clearTrackTypes, boolean playClearSamplesWithoutKeys, ErrorPolicy loadErrorPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.clearTrackTypes = clearTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorPolicy = loadErrorPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
