/*
 * One method takes the view and returns a boolean result to its caller.
 */
package app.actions;

import android.view.View;

/** An action performed on a view. */
public interface ActionListener<T> {
    boolean perform(View view);
}
