// Stand-in for AndroidX RecyclerView: children with view holders, their recycler and layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

public class RecyclerView extends ViewGroup {
    public static boolean R0;
    public final ChildHelper f = new ChildHelper();
    public final k_2 c = new k_2();
    public final State x0 = new State();
    public final LayoutManager D = new LayoutManager();
    public boolean A0;
    public boolean B0;

    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Empty here, so children are never placed, unlike RecyclerView, which lays them out through
     * its layout manager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static l_2 M(View child) {
        return child == null ? null : ((LayoutParams) child.getLayoutParams()).a;
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public l_2 a;
        public boolean c;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    // The children, attached and hidden.
    public class ChildHelper {
        public final HashSet<View> hidden = new HashSet<>();

        public int O() {
            return getChildCount();
        }

        public View N(int index) {
            return getChildAt(index);
        }

        public boolean S(View view) {
            return hidden.contains(view);
        }
    }

    public static class State {
        public boolean f;
    }

    // Notes the adapter changes it is told of, to lay the children out anew.
    public static class LayoutManager {
        public final ArrayList<String> changes = new ArrayList<>();

        /**
         * Records a text entry, where RecyclerView.LayoutManager is abstract and its item-change
         * callbacks have empty bodies.
         */
        public void T(int start, int count) {
            changes.add("add " + start + " " + count);
        }

        public void W(int start, int count) {
            changes.add("remove " + start + " " + count);
        }

        public void X(int start, int count) {
            changes.add("update " + start + " " + count);
        }

        public void V(int from, int to) {
            changes.add("move " + from + " " + to);
        }
    }
}
