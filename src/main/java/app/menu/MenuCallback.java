/*
 * onMenuItemSelected returns whether the click was handled, and performItemAction passes that
 * back.
 */
package app.menu;

import android.view.MenuItem;

/** Told when an item of a menu is clicked and when the menu changes mode. */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
