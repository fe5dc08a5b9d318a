// Stand-in for AndroidX core's compat locale list over a platform list.
package localelist;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public static final LocaleListWrapper empty =
            new LocaleListWrapper(new PlatformLocaleList(LocaleList.getEmptyLocaleList()));
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}
