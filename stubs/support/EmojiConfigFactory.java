// Stand-in for AndroidX emoji2's default config: the emoji font of the system's font provider.
package support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.emoji2.text.n_2;

import config.EmojiConfig;

public final class EmojiConfigFactory {
    // Null when no system app provides the emoji font; else that provider's font.
    public static EmojiConfig create(Context context) {
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(intent, 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Only the provider authority is passed on here; AndroidX also builds its font
                // request from the provider's package and signing certificates.
                return new EmojiConfig(new n_2(context, provider.authority));
            }
        }
        return null;
    }
}
