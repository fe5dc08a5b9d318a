// Stand-in for AndroidX core's compat locale list over a platform list.
package localelist;

public final class LocaleListWrapper {
    public final PlatformLocaleList impl;

    public LocaleListWrapper(PlatformLocaleList impl) {
        this.impl = impl;
    }
}
