// Stand-in for AndroidX core's access to the platform's default locale list.
package localelist;

import android.os.LocaleList;

public final class LocaleListDefaults {
    public static LocaleList getDefault() {
        return LocaleList.getDefault();
    }
}
