/*
 * Implementations get the view, the incoming insets and the view's original padding, and return
 * the insets to pass on.
 */
package app.viewutil;

import android.view.View;

import androidx.core.view.L0_2;

import app.insets.InsetsHolder;

/** Applies window insets to a view, given its padding before any insets. */
public interface InsetsListener {
    L0_2 onApplyWindowInsets(View view, L0_2 insets, InsetsHolder padding);
}
