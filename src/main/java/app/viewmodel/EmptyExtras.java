/*
 * Holds one shared instance whose inherited map starts with no entries.
 */
package app.viewmodel;

/**
 * Extras with no entries.
 */
public final class EmptyExtras extends ExtrasBase {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
