/*
 * Checks PlatformCompat's thin wrappers over newer Android APIs. It covers default
 * application-info flags, weather unit usage on an ICU number formatter, reading the callback
 * messenger extra from an intent, and registering a back callback.
 */
package app.zenvolio;

import static org.junit.Assert.*;

import android.content.Intent;
import android.icu.number.*;
import android.icu.util.MeasureUnit;
import android.os.*;
import android.window.OnBackInvokedDispatcher;
import androidx.activity.h_2;
import java.lang.reflect.Proxy;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Test
    public void wraps() {
        assertEquals(0, PlatformCompat.defaultApplicationInfoFlags().getValue());
        Object f = PlatformCompat.applyWeatherUsage(NumberFormatter.with().unit(MeasureUnit.CELSIUS));
        // With weather usage in the US locale, 20 degrees Celsius formats as 68°F, since 20 × 9 /
        // 5 + 32 = 68.
        assertEquals("68°F", ((UnlocalizedNumberFormatter) f).locale(Locale.US).format(20).toString());
        Messenger m = new Messenger(new Handler());
        assertSame(m, PlatformCompat.getClientCallbackMessenger(new Intent().putExtra("ClientCallbackMessenger", m)));
        Object[] got = {null};
        // A proxy dispatcher keeps the first argument of the registration call, which is the
        // priority PlatformCompat passes.
        PlatformCompat.registerBackCallback((OnBackInvokedDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {OnBackInvokedDispatcher.class}, (p, x, a) -> got[0] = a[0]), new h_2(null));
        assertEquals(OnBackInvokedDispatcher.PRIORITY_OVERLAY, got[0]);
    }
}
