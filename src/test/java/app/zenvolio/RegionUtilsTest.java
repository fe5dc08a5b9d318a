/*
 * Tests how RegionUtils derives country codes, the device region and the locale list, switching
 * Robolectric qualifiers and system properties between steps.
 */
package app.zenvolio;

import static org.junit.Assert.*;

import android.os.LocaleList;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class RegionUtilsTest {
    /**
     * Qualifiers must be set before the context is built so that its configuration picks them up.
     */
    ReactApplicationContext c(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        return new ReactApplicationContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void regions() {
        // A numeric region such as 419 maps to UN, and a null locale gives an empty string.
        assertEquals("UN", RegionUtils.getCountryCode(new Locale("es", "419")));
        assertEquals("", RegionUtils.getCountryCode(null));
        assertEquals("FR", RegionUtils.getRegion(c("fr-rFR")));
        ReactApplicationContext r = c("fr");
        // With only a language qualifier and no region, the region falls back to US.
        assertEquals("US", RegionUtils.getRegion(r));
        LocaleList.setDefault(LocaleList.forLanguageTags("de-DE,en-US"));
        assertEquals(Arrays.asList(Locale.GERMANY, Locale.US), RegionUtils.getLocales(r));
        // The ro.miui.region system property takes precedence over the locale's region.
        ShadowSystemProperties.override("ro.miui.region", "IN");
        assertEquals("IN", RegionUtils.getRegion(r));
    }
}
