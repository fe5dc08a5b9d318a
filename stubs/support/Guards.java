// Stand-in for the Kotlin runtime's not-null check.
package support;

import checks.NullChecks;

public final class Guards {
    public static void notNull(Object value) {
        NullChecks.checkNotNull(value);
    }
}
