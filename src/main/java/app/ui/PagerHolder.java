/*
 * Keeps an untyped pager reference that is set once at construction.
 */
package app.ui;

/** Holds the pager an action scrolls. */
public class PagerHolder {
    public final Object pager;

    public PagerHolder(Object pager) {
        this.pager = pager;
    }
}
