// Stand-in for React Native's dev support manager: its settings, dev server helper and reloads.
package reactdev;

import com.facebook.react.devsupport.j_2;

public class ReactDevHolder {
    public final Settings devSettings = new Settings();
    public final j_2 devServerHelper = new j_2();
    public int reloads;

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
