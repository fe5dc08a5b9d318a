/*
 * Declared from least to most detail, so the ordinal grows with detail.
 */
package app.intl;

/** Which differences a comparison sees: letters, accents, case, or all. */
public enum CollatorStrength {
    BASE,
    ACCENT,
    CASE,
    VARIANT
}
