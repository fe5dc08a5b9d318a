/*
 * Pairs a source number with its settings text and keeps the joined "source:settings" string,
 * which parse splits apart again.
 */
package app.runnable;

/** DMA consent settings from one source, kept as "source:settings". */
public class DmaConsentSettings {
    /** The source of settings never set, below every real source. */
    public static final int UNSET = 100;
    public final int source;
    public final String serialized;

    public DmaConsentSettings(int source, String settings) {
        this.source = source;
        this.serialized = source + ":" + settings;
    }

    public static DmaConsentSettings parse(String serialized) {
        // A missing value gets source UNSET (100), so hasPrecedence lets any real source with a
        // lower number replace it.
        if (serialized == null) {
            return new DmaConsentSettings(UNSET, "");
        }
        // The string is split at the first colon, so "1:a:b" gives source 1 and settings "a:b".
        // Text with no colon, or with a non-numeric prefix, throws.
        int colon = serialized.indexOf(':');
        return new DmaConsentSettings(Integer.parseInt(serialized.substring(0, colon)), serialized.substring(colon + 1));
    }

    @Override
    public String toString() {
        return serialized;
    }
}
