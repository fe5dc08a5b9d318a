// Stand-in for the install-referrer library's client; no store app is here, so setup answers unavailable.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public InstallReferrerStateListener listener;
    // Set only by a store app's answer (a test's own call): none is here.
    public ReferrerDetails details;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        this.listener = listener;
        // Answers SERVICE_UNAVAILABLE at once, inside this call; where a store app is installed,
        // the library binds to its service and answers later.
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        if (details == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        return details;
    }

    public void endConnection() {
        details = null;
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new InstallReferrerClient();
        }
    }
}
