// Stand-in for AndroidX activity's fallback back action: the activity's own back handling.
package androidx.activity;

public class g_2 {
    public final ComponentActivity activity;

    public g_2(ComponentActivity activity) {
        this.activity = activity;
    }

    public static void b(g_2 action) {
        ComponentActivity.t(action.activity);
    }
}
