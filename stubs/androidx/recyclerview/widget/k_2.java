// Stand-in for RecyclerView's recycler: the cached holders and the pool recycled ones go to.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class k_2 {
    public final ArrayList<l_2> c = new ArrayList<>();
    public final ArrayList<l_2> pool = new ArrayList<>();

    public void g(int index) {
        pool.add(c.remove(index));
    }
}
