// Stand-in for AppCompat's drop-down list: its drawable state waits while a hover is being resolved.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class l0_2 extends ListView {
    public Object B;

    public l0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (B == null) {
            super.drawableStateChanged();
        }
    }
}
