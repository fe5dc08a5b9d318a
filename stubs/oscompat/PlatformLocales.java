// Stand-in for AndroidX core's locale list over a platform list (AppCompat's view of it).
package oscompat;

import android.os.LocaleList;

public final class PlatformLocales {
    public final LocaleList list;

    public PlatformLocales(LocaleList list) {
        this.list = list;
    }
}
