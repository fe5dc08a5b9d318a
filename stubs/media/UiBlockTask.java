// Stand-in for the screens library's UI block that refreshes its owner's container views.
package media;

import com.facebook.react.uimanager.UIBlock;

public final class UiBlockTask implements UIBlock {
    public final Object owner;
    public final int kind;

    public UiBlockTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // The container views it refreshes exist only on a device's view hierarchy.
    @Override
    public void execute(Object nativeViewHierarchyManager) {
    }
}
