/*
 * An immutable description of one screen; setCurrentScreen builds one, and sendCurrentScreen
 * carries one.
 */
package app.runnable;

/** A screen the app shows: its id, name and class. */
public class ScreenInfo {
    public final long screenId;
    public final String screenName;
    public final String screenClass;

    public ScreenInfo(long screenId, String screenName, String screenClass) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }
}
