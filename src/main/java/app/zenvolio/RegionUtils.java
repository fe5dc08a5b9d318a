/*
 * Derives region and locale data from the device. getRegion prefers a system property read through
 * reflection, then falls back to the first configured locale's country via getCountryCode, and
 * finally to "US". getLocales copies the default locale list into a plain list.
 */
package app.zenvolio;

import localelist.LocaleListDefaults;
import localelist.LocaleListWrapper;
import localelist.PlatformLocaleList;

import android.os.LocaleList;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public abstract class RegionUtils {
    /**
     * Built with Arrays.asList, so these lists are fixed-size: add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> northAmericanRegionCodes = Arrays.asList("BS", "BZ", "KY", "PR", "PW", "US");
    public static final List<String> measurementExceptionCodes = Arrays.asList("LR", "MM", "US");

    public static String getCountryCode(Locale locale) {
        // Starts empty so that a null locale, whose exception is swallowed, yields "" instead of
        // failing; "419" becomes "UN" and an empty country stays "".
        String country = "";
        try {
            country = locale.getCountry();
            if (country.equals("419")) {
                country = "UN";
            } else if (!TextUtils.isEmpty(country)) {
                country = country.toUpperCase();
            }
        } catch (Exception ignored) {
        }
        return country;
    }

    public static String getRegion(ReactApplicationContext reactContext) {
        String region = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method getMethod = systemProperties.getMethod("get", String.class);
            region = (String) getMethod.invoke(systemProperties, "ro.miui.region");
            // A missing property or a reflection failure lands in the catch; a null result is
            // turned into an exception too, and isEmpty below treats null as empty.
            Objects.requireNonNull(region);
        } catch (Exception ignored) {
        }

        if (!TextUtils.isEmpty(region)) {
            return region;
        }

        region = getCountryCode(reactContext.getResources().getConfiguration().getLocales().get(0));
        if (TextUtils.isEmpty(region)) {
            region = "US";
        }

        return region;
    }

    public static ArrayList getLocales(ReactApplicationContext reactContext) {
        ArrayList locales = new ArrayList();
        reactContext.getResources().getConfiguration();

        LocaleList defaultLocales = LocaleListDefaults.getDefault();
        LocaleListWrapper localeList = new LocaleListWrapper(new PlatformLocaleList(defaultLocales));

        // Copies every entry in order, so the result has the same size as the default list.
        for (int i = 0; i < localeList.impl.localeList.size(); i++) {
            locales.add(localeList.impl.localeList.get(i));
        }

        return locales;
    }
}
