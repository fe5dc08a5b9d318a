// Stand-in for the Kotlin compiler's `when` mapping of an enum to its branch index.
package state;

public final class PlayerStateMapper {
    public static int toStateIndex(Enum<?> value) {
        return value.ordinal();
    }
}
