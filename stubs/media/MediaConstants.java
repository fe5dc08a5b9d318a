// Stand-in for the player's constants.
package media;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID EMPTY_UUID = new UUID(0L, 0L);
}
