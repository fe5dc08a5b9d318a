// Stand-in for AndroidX AppCompat's delegate of one activity or dialog.
package delegate;

import android.content.Context;

public class UiDelegateImpl extends UiDelegate {
    public final Context context;

    public UiDelegateImpl(Context context) {
        this.context = context;
    }
}
