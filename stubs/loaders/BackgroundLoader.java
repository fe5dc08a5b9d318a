// Stand-in for AndroidX emoji2's background loader of the default config.
package loaders;

import android.content.Context;

public class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context;
    }
}
