// Stand-in for AndroidX's activity with back handling.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    // The platform's back handling.
    public static void t(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
