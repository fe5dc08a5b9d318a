/*
 * Adds and clears items and tells the listeners after each change unless updates are suspended; it
 * forwards clicks and mode changes to the callback when one is set. suspendItemUpdates and
 * resumeItemUpdates bracket a batch, so the listeners run once for it.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

/**
 * A menu: its items, the show-as-action new items get, the callback told of clicks and mode
 * changes, and listeners told when the items change. While item updates are suspended, changes
 * are held and told once on resume.
 */
public class MenuBuilder {
    public final Context context;
    public final ArrayList<MenuItem> items = new ArrayList<>();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public int defaultShowAsAction;
    public MenuCallback callback;
    private boolean suspended;
    private boolean changedWhileSuspended;

    public MenuBuilder(Context context) {
        this.context = context;
    }

    public void add(MenuItem item) {
        // Every added item takes the menu's current default, replacing whatever the item had.
        item.setShowAsAction(defaultShowAsAction);
        items.add(item);
        onItemsChanged();
    }

    public void clear() {
        items.clear();
        onItemsChanged();
    }

    public boolean performItemAction(MenuItem item) {
        // Without a callback, a click is reported as not handled.
        return callback != null && callback.onMenuItemSelected(this, item);
    }

    public void changeMenuMode() {
        if (callback != null) {
            callback.onMenuModeChange(this);
        }
    }

    public void onItemsChanged() {
        if (suspended) {
            changedWhileSuspended = true;
            return;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public void suspendItemUpdates() {
        if (!suspended) {
            // A nested suspend keeps the pending flag, so changes made before it are still told; a
            // single resume ends all nesting.
            suspended = true;
            changedWhileSuspended = false;
        }
    }

    public void resumeItemUpdates() {
        suspended = false;
        if (changedWhileSuspended) {
            changedWhileSuspended = false;
            // For example, suspend, add, add, resume runs each listener once; a resume with no
            // change runs none.
            onItemsChanged();
        }
    }
}
