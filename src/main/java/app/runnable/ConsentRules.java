/*
 * Answers consent questions from a fixed set of granted types, and compares consent sources by
 * their numbers.
 */
package app.runnable;

import java.util.Set;

/** The granted consent types, and which consent source takes precedence. */
public class ConsentRules {
    private final Set<ConsentType> granted;

    public ConsentRules(Set<ConsentType> granted) {
        this.granted = granted;
    }

    /**
     * This is a plain membership test, so any type absent from the set counts as denied.
     */
    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    /** A lower source number ranks higher; settings from the same source replace each other. */
    public static boolean hasPrecedence(int proposed, int stored) {
        // For example, proposed 1 beats stored 2, equal values 3 and 3 also pass, and 5 against 2
        // fails.
        return proposed <= stored;
    }
}
