// Stand-in for AndroidX AppCompat's calls to the platform locale manager.
package delegate;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerCalls {
    public static LocaleList getApplicationLocales(Object manager) {
        return ((LocaleManager) manager).getApplicationLocales();
    }

    public static void setApplicationLocales(Object manager, LocaleList locales) {
        ((LocaleManager) manager).setApplicationLocales(locales);
    }
}
