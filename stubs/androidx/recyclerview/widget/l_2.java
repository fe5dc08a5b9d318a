// Stand-in for RecyclerView's view holder: its view, position and flags.
package androidx.recyclerview.widget;

import android.view.View;

public class l_2 {
    public final View a;
    public int c;
    public int flags;

    public l_2(View itemView, int position) {
        a = itemView;
        c = position;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        params.a = this;
        itemView.setLayoutParams(params);
    }

    public void a(int flag) {
        flags |= flag;
    }

    // Removed.
    public boolean i() {
        return (flags & 8) != 0;
    }

    // Ignored.
    public boolean p() {
        return (flags & 128) != 0;
    }

    public void m(int offset, boolean applyToPreLayout) {
        // applyToPreLayout is ignored, where ViewHolder also moves its pre-layout position when it
        // is true.
        c += offset;
        ((RecyclerView.LayoutParams) a.getLayoutParams()).c = true;
    }
}
