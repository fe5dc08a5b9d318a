// Stand-in for AndroidX app compat's SearchView: a bar holding its search text field.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import ui.ViewIds;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
        EditText text = new EditText(context);
        text.setId(ViewIds.search_src_text);
        addView(text);
    }
}
