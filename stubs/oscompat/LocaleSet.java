// Stand-in for AndroidX core's compat locale list (AppCompat's view of it).
package oscompat;

import android.os.LocaleList;

public final class LocaleSet {
    public static final LocaleSet EMPTY = new LocaleSet(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final PlatformLocales platform;

    public LocaleSet(PlatformLocales platform) {
        this.platform = platform;
    }
}
