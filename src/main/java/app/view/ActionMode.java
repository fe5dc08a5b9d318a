/*
 * Defines the contract a contextual action mode implements. Callers finish or invalidate it, read
 * its MenuBuilder and menu inflater, and set its title, subtitle and custom view.
 */
package app.view;

import android.view.MenuInflater;
import android.view.View;

import app.menu.MenuBuilder;

/** A contextual mode over the action bar: its menu, title, subtitle and custom view. */
public abstract class ActionMode {
    /** Whether the title may be left out when space is short. */
    public boolean titleOptional;

    public abstract void finish();

    public abstract void invalidate();

    public abstract MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    /**
     * Takes a string resource id instead of text; setTitle is the form that takes the value
     * itself.
     */
    public abstract void setTitleRes(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    /**
     * Like setTitleRes, it takes a resource id; setSubtitle takes the text.
     */
    public abstract void setSubtitleRes(int resId);

    public abstract boolean isTitleOptional();

    public abstract void setTitleOptional(boolean optional);
}
