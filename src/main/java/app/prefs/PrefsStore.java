package app.prefs;

/** Marks a holder of stored preferences. */
public interface PrefsStore {
}
