/*
 * Parses the tag once, in the constructor; validate rejects it later if no language came out,
 * while "en-US", for example, passes with "en".
 */
package app.intl;

import android.icu.util.ULocale;

import app.errors.CollatorException;

/** A locale from a language tag. */
public class LocaleSpec {
    public final String tag;
    public final ULocale locale;

    public LocaleSpec(String tag) {
        this.tag = tag;
        locale = ULocale.forLanguageTag(tag);
    }

    // A tag that names no language is out of range.
    public void validate() throws CollatorException {
        if (locale.getLanguage().isEmpty()) {
            throw new CollatorException("Invalid language tag: " + tag);
        }
    }
}
