// Stand-in for React Native's dev server helper: its HTTP client and the dev server host.
package com.facebook.react.devsupport;

import android.content.Context;
import android.preference.PreferenceManager;

import okhttp3.OkHttpClient;

public class j_2 {
    public final Settings b;
    public final OkHttpClient c = new OkHttpClient();

    public j_2(Context context) {
        b = new Settings(context);
    }

    public static final class Settings {
        private final Context context;

        Settings(Context context) {
            this.context = context;
        }

        // The dev server host set in the dev settings, else the default one.
        public String z() {
            String host = PreferenceManager.getDefaultSharedPreferences(context).getString("debug_http_host", null);
            return host == null || host.isEmpty() ? "localhost:8081" : host;
        }
    }
}
