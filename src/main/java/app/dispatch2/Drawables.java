/*
 * A compile-time constant, so its value is inlined into every class that uses it.
 */
package app.dispatch2;

/** Drawable resource ids, pinned in res/values/public.xml. */
public final class Drawables {
    public static final int paused_in_debugger_background = 0x7f080180;
}
