// Stand-in for React Native Firebase's holder of the application context.
package firebaseapp;

import android.content.Context;

public final class AppContextHolder {
    public static Context applicationContext;
}
