// Stand-in for the media player library's utility class.
package util;

import java.util.Objects;

public final class MediaSessionCommands {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
