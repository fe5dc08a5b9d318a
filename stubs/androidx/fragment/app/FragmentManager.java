// Stand-in for the fragment manager: lets its fragments prepare an options menu.
package androidx.fragment.app;

import app.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.function.Consumer;

public class FragmentManager {
    public final ArrayList<Consumer<MenuBuilder>> menuFragments = new ArrayList<>();

    public boolean s(MenuBuilder menu) {
        for (Consumer<MenuBuilder> fragment : menuFragments) {
            fragment.accept(menu);
        }
        return !menuFragments.isEmpty();
    }
}
