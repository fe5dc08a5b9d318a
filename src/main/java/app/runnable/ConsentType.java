/*
 * Defines two consent kinds; MeasurementPrefs looks each one up under its name().
 */
package app.runnable;

/** The kinds of consent measurement asks for. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
