// Stand-in for AndroidX AppCompat's app-locale storage: the language tags kept in the app's files.
package localestore;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LocaleStorage {
    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    // The application_locales attribute of the record's locales tag; "" when nothing is stored.
    public static String readStoredLocales(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Nothing readable is stored.
        }
        return "";
    }
}
