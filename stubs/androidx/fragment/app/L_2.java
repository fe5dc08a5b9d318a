// Stand-in for the fragment manager's menu provider.
package androidx.fragment.app;

public class L_2 {
    public final FragmentManager a;

    public L_2(FragmentManager manager) {
        a = manager;
    }
}
