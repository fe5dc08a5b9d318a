// Stand-in for AppCompat's menu presenter callback.
package menu;

import app.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder menu);
}
