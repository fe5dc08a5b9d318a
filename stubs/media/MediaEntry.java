// Stand-in for the player's media item and its local configuration.
package media;

public final class MediaEntry {
    public final LocalConfig localConfig;

    public MediaEntry(LocalConfig localConfig) {
        this.localConfig = localConfig;
    }

    public static final class LocalConfig {
        public final DrmConfig drmConfig;

        public LocalConfig(DrmConfig drmConfig) {
            this.drmConfig = drmConfig;
        }
    }
}
