// Stand-in for the install-referrer library's referrer details.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String referrer;

    /**
     * Takes the referrer string itself, while the library builds its details from a Bundle.
     */
    public ReferrerDetails(String referrer) {
        this.referrer = referrer;
    }

    public String getInstallReferrer() {
        return referrer;
    }
}
