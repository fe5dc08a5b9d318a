/*
 * Each call gets the ActionMode it concerns together with its MenuBuilder or the clicked MenuItem,
 * so a callback can act on that mode from inside the call.
 */
package app.view;

import android.view.MenuItem;

import app.menu.MenuBuilder;

/** Told of an action mode's life: creation, menu preparation, item clicks and its end. */
public interface ActionModeCallback {
    /** False keeps the mode from starting. */
    boolean onCreate(ActionMode mode, MenuBuilder menu);

    /** True when the menu changed. */
    boolean onPrepare(ActionMode mode, MenuBuilder menu);

    boolean onItemClicked(ActionMode mode, MenuItem item);

    void onDestroy(ActionMode mode);
}
