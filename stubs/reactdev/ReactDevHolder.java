// Stand-in for React Native's dev support manager: its settings, dev server helper and reloads.
package reactdev;

import android.content.Context;

import com.facebook.react.devsupport.j_2;

public class ReactDevHolder {
    public final Settings devSettings = new Settings();
    public final j_2 devServerHelper;
    public int reloads;

    public ReactDevHolder(Context context) {
        devServerHelper = new j_2(context);
    }

    public void reloadApp() {
        reloads++;
    }

    public static final class Settings {
        public boolean remoteJsDebugEnabled;

        public void setRemoteJsDebugEnabled(boolean enabled) {
            remoteJsDebugEnabled = enabled;
        }
    }
}
