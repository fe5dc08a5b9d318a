/*
 * Compile-time constants, so their values are inlined into every class that uses them.
 */
package app.dispatch2;

/** View ids, pinned in res/values/public.xml. */
public final class Ids {
    public static final int paused_text = 0x7f0a0250;
    public static final int resume_button = 0x7f0a0270;
}
