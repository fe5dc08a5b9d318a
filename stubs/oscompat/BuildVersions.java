// Stand-in for AndroidX core's API level checks.
package oscompat;

import android.os.Build;

public final class BuildVersions {
    public static boolean isAtLeastT() {
        // Only the API level is checked here, while AndroidX's BuildCompat.isAtLeastT also accepts
        // a level-32 preview build with the matching codename.
        return Build.VERSION.SDK_INT >= 33;
    }
}
