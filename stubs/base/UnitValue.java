// Stand-in for the Kotlin runtime's Unit value.
package base;

public enum UnitValue {
    INSTANCE
}
