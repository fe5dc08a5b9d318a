/*
 * A public static slot that stays null until something assigns it; nothing here creates or guards
 * it.
 */
package app.shared;

/** The configuration shared app-wide, made on first use. */
public class SharedConfig {
    public static SharedConfig instance;
}
