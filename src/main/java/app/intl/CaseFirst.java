/*
 * The declared order is UPPER, LOWER, FALSE, which fixes each constant's ordinal.
 */
package app.intl;

/** Which case sorts first. */
public enum CaseFirst {
    UPPER,
    LOWER,
    FALSE
}
