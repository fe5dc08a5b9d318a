// Stand-in for Material's extended floating action button: its collapsed size and padding.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int collapsedSize = -1;
    public int iconSize;

    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    // Unset, it is the icon with the smaller side padding on both sides.
    public int getCollapsedSize() {
        return collapsedSize >= 0 ? collapsedSize : Math.min(getPaddingStart(), getPaddingEnd()) * 2 + iconSize;
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - iconSize) / 2;
    }
}
