// Stand-in for React Native's dev server helper: its HTTP client and the dev server host.
package com.facebook.react.devsupport;

import okhttp3.OkHttpClient;

public class j_2 {
    public final Settings b = new Settings();
    public final OkHttpClient c = new OkHttpClient();

    public static final class Settings {
        public String host;

        public String z() {
            return host;
        }
    }
}
