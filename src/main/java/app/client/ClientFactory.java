package app.client;

import android.view.MenuItem;

import app.menu.MenuBuilder;
import app.view.ActionMode;
import app.view.ActionModeCallback;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The action-mode callback made for a client: it puts the client's items in the mode's menu,
 * hands their clicks to the client and takes the items out when the mode ends.
 */
public class ClientFactory implements ActionModeCallback {
    public final MenuItem.OnMenuItemClickListener client;
    /** The client's items; after a change the client invalidates the mode to show them. */
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public ClientFactory(MenuItem.OnMenuItemClickListener client, MenuItem... items) {
        this.client = client;
        Collections.addAll(this.items, items);
    }

    @Override
    public boolean onCreate(ActionMode mode, MenuBuilder menu) {
        onPrepare(mode, menu);
        return true;
    }

    /** Adds the client's items the menu lacks. */
    @Override
    public boolean onPrepare(ActionMode mode, MenuBuilder menu) {
        boolean changed = false;
        for (MenuItem item : items) {
            if (!menu.items.contains(item)) {
                menu.add(item);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean onItemClicked(ActionMode mode, MenuItem item) {
        return client.onMenuItemClick(item);
    }

    @Override
    public void onDestroy(ActionMode mode) {
        mode.getMenu().clear();
    }
}
