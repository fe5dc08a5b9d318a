/*
 * Immutable values read by the settings call: the app id goes into a header, the versions and the
 * source into the query, and the instance id only when non-empty.
 */
package app.model;

/** What a settings request tells of the app. */
public class AppData {
    public final String googleAppId;
    public final String buildVersion;
    public final String displayVersion;
    public final String instanceId;
    public final int source;

    public AppData(String googleAppId, String buildVersion, String displayVersion, String instanceId, int source) {
        this.googleAppId = googleAppId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.instanceId = instanceId;
        this.source = source;
    }
}
