/*
 * Adds nothing to MenuInflater; the constructor only passes the context on to it.
 */
package app.view;

import android.content.Context;
import android.view.MenuInflater;

/** The menu inflater of an action mode, bound to the mode's context. */
public class SupportMenuInflater extends MenuInflater {
    public SupportMenuInflater(Context context) {
        super(context);
    }
}
