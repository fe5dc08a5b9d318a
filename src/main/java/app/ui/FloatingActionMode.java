/*
 * Runs a contextual action mode on a WindowActionBar. It owns a MenuBuilder whose callback is this
 * object, forwards title, subtitle and custom-view calls to the bar's contextView, and hands menu
 * preparation, clicks and teardown to an ActionModeCallback. finish and invalidate act only while
 * the bar's actionMode field still points at this instance, so a replaced or finished mode does
 * nothing. After finish the callback is null, so later menu clicks return false and mode changes
 * are ignored.
 */
package app.ui;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import app.client.ClientFactory;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.view.ActionMode;
import app.view.ActionModeCallback;
import app.view.SupportMenuInflater;

import java.lang.ref.WeakReference;

public final class FloatingActionMode extends ActionMode implements MenuCallback {
    public final MenuBuilder menu;
    public final Context context;
    public final WindowActionBar actionBar;
    /**
     * Set to null by finish. onMenuItemSelected and onMenuModeChange check for null; invalidate
     * relies on the actionMode guard instead, since finish clears both.
     */
    public ActionModeCallback callback;
    /**
     * Held weakly so the mode does not keep the view alive; getCustomView returns null if none was
     * set or it has been collected.
     */
    public WeakReference customViewRef;

    public FloatingActionMode(WindowActionBar actionBar, Context context, ClientFactory callback) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        MenuBuilder menu = new MenuBuilder(context);
        // Makes SHOW_AS_ACTION_IF_ROOM the menu's default display mode for its items.
        menu.defaultShowAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
        this.menu = menu;
        // Lets the menu call back into onMenuItemSelected and onMenuModeChange on this instance.
        menu.callback = this;
    }

    @Override
    public final void finish() {
        WindowActionBar windowActionBar = this.actionBar;
        // Only the mode currently installed on the bar may tear it down, so a second finish call
        // returns here.
        if (windowActionBar.actionMode != this) {
            return;
        }
        boolean deferDestroy = windowActionBar.deferDestroy;
        // When the bar defers destruction, the mode and its callback are parked on the bar instead
        // of calling onDestroy now. The callback is copied there before the field is cleared
        // below.
        if (deferDestroy) {
            windowActionBar.deferredMode = this;
            windowActionBar.deferredCallback = this.callback;
        } else {
            this.callback.onDestroy(this);
        }
        // From here on, menu clicks return false and menu mode changes are ignored.
        this.callback = null;
        windowActionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = windowActionBar.contextView;
        if (actionBarContextView.A == null) {
            actionBarContextView.e();
        }
        windowActionBar.overlayLayout.setHideOnContentScrollEnabled(windowActionBar.hideOnContentScroll);
        // Done last, so the guard above rejects any later finish or invalidate on this instance.
        windowActionBar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        return weakReference != null ? (View)weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater bound to this mode's context is built on every call.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ActionModeCallback callback = this.callback;
        if (callback != null) return callback.onItemClicked(this, menuItem);
        return false;
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        MenuBuilder menu = this.menu;
        // Item updates are suspended while the callback prepares the menu. The finally block
        // resumes them even if onPrepare throws.
        menu.suspendItemUpdates();
        try {
            this.callback.onPrepare(this, menu);
        }
        finally {
            menu.resumeItemUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.I;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitleRes(int resId) {
        // The string is resolved through the bar's context, not this mode's own context field.
        setSubtitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.actionBar.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleRes(int resId) {
        setTitle(this.actionBar.context.getResources().getString(resId));
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Ignored once finish has cleared the callback.
        if (this.callback == null) {
            return;
        }
        this.invalidate();
        // After the menu is prepared again, o() is called on the contextView's d field, but only
        // when that field is set.
        androidx.appcompat.widget.j_2 presenter = this.actionBar.contextView.d;
        if (presenter != null) {
            presenter.o();
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.actionBar.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The flag is kept on this mode as well as being pushed to the contextView.
        this.titleOptional = optional;
        this.actionBar.contextView.setTitleOptional(optional);
    }
}
