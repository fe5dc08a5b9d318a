// Stand-in for the install-referrer library's connection listener.
package com.android.installreferrer.api;

/**
 * Lacks onInstallReferrerServiceDisconnected, which the library's listener also declares.
 */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
