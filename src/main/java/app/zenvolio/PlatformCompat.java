/*
 * Static one-call wrappers around Android and ICU APIs: application info flags, number formatter
 * usage, a typed intent extra and back callback registration.
 */
package app.zenvolio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.number.NumberFormatterSettings;
import android.icu.number.UnlocalizedNumberFormatter;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.h_2;

public abstract class PlatformCompat {

    /**
     * A value of 0 sets none of the optional application info flags.
     */
    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static NumberFormatterSettings applyWeatherUsage(UnlocalizedNumberFormatter formatter) {
        // ICU formatters are immutable, so the argument is left unchanged and a new settings
        // object comes back.
        return formatter.usage("weather");
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent has no such extra.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    // Registered at overlay priority so it runs ahead of default-priority callbacks.
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, h_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
