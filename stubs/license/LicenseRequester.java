// Stand-in for the player's HTTP DRM license callback: license URL, its data source and request headers.
package license;

import java.util.HashMap;

import net.RequestFactory;

public final class LicenseRequester {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final RequestFactory dataSourceFactory;
    public final HashMap<String, String> requestProperties = new HashMap<>();

    public LicenseRequester(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, RequestFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
