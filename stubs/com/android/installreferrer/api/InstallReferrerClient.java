// Stand-in for the install-referrer library's client; no store app is here, so setup answers unavailable.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;
    public InstallReferrerStateListener listener;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        this.listener = listener;
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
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
