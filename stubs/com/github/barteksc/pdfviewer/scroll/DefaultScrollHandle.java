// Stand-in for the PDF viewer's scroll handle view.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout {
    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
