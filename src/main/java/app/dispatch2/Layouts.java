/*
 * A compile-time constant, so its value is inlined into every class that uses it.
 */
package app.dispatch2;

/** Layout resource ids, pinned in res/values/public.xml. */
public final class Layouts {
    public static final int paused_in_debugger_view = 0x7f0d0077;
}
