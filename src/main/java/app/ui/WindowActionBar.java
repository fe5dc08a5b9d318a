/*
 * Coordinates one action mode per window. startActionMode finishes any current mode, turns off
 * hide-on-scroll, and builds a FloatingActionMode; if the callback accepts it, the mode is stored
 * and the context view is shown. Destruction of a finished mode can be deferred: deferredMode and
 * deferredCallback wait until completeDeferredDestroy calls the callback's onDestroy and clears
 * both fields.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.j_2;

import app.client.ClientFactory;
import app.view.ActionMode;
import app.view.ActionModeCallback;

/** A window's action bar: starts and holds its action mode, shown on the context view. */
public class WindowActionBar {
    public final Context context;
    public final ActionBarContextView contextView;
    public final ActionBarOverlayLayout overlayLayout;
    /** The bar's own hide-on-content-scroll setting, off while a mode is shown. */
    public boolean hideOnContentScroll;
    /** Set while the bar is hidden: a finished mode is destroyed once the hide completes. */
    public boolean deferDestroy;
    public ActionMode actionMode;
    public ActionMode deferredMode;
    public ActionModeCallback deferredCallback;

    public WindowActionBar(Context context, ActionBarContextView contextView, ActionBarOverlayLayout overlayLayout) {
        this.context = context;
        this.contextView = contextView;
        this.overlayLayout = overlayLayout;
    }

    /** Returns the started mode, or null when the callback refuses it. */
    public FloatingActionMode startActionMode(ClientFactory callback) {
        if (actionMode != null) {
            // Only one mode runs at a time, so the old one is finished before a new one is
            // created.
            actionMode.finish();
        }
        // Hide-on-content-scroll is turned off on the overlay as soon as a mode is requested,
        // before the callback is asked.
        overlayLayout.setHideOnContentScrollEnabled(false);
        contextView.e();
        FloatingActionMode mode = new FloatingActionMode(this, context, callback);
        // A callback that refuses gets null back, and the new mode is neither stored nor shown.
        if (!callback.onCreate(mode, mode.menu)) {
            return null;
        }
        actionMode = mode;
        contextView.d = new j_2();
        // The mode is invalidated after it is stored and before the view becomes visible.
        mode.invalidate();
        animateToMode(true);
        return mode;
    }

    public void animateToMode(boolean toActionMode) {
        // Only switches visibility: VISIBLE when showing a mode, GONE otherwise.
        contextView.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    }

    public void completeDeferredDestroy() {
        if (deferredCallback != null) {
            // onDestroy runs only when a callback was deferred, and both fields are cleared either
            // way, so a second call does nothing.
            deferredCallback.onDestroy(deferredMode);
        }
        deferredMode = null;
        deferredCallback = null;
    }
}
