// Stand-in for the constraint solver's dimension behaviours.
package widgets;

public enum DimensionBehavior {
    FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
}
