// Stand-in for the Firebase helper that gives the application context of a context.
package appcontext;

import android.content.Context;

public final class AppContextProvider {
    public static Context from(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
