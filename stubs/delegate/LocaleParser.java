// Stand-in for AndroidX AppCompat's parse of language tags into a locale list.
package delegate;

import android.os.LocaleList;

public final class LocaleParser {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
