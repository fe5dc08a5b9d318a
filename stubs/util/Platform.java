// Stand-in for the media player library's platform facts.
package util;

import android.os.Build;

public final class Platform {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
