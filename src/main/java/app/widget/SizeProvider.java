/*
 * Implementations report a collapsed button's width, height, and start and end padding, and build
 * layout params for it.
 */
package app.widget;

import android.view.ViewGroup;

/** The size, padding and layout params of a button in its collapsed state. */
public interface SizeProvider {
    int getCollapsedWidth();

    int getCollapsedHeight();

    int getCollapsedPaddingStart();

    int getCollapsedPaddingEnd();

    ViewGroup.LayoutParams createLayoutParams();
}
