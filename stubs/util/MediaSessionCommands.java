// Stand-in for the media player library's utility class.
package util;

import android.os.Build;

import java.util.Objects;

import player.ExoPlayerInstance;

public final class MediaSessionCommands {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static final int sdkInt = Build.VERSION.SDK_INT;

    public static void play(ExoPlayerInstance player) {
        if (player.isCommandAvailable(1)) player.playWhenReady = true;
    }

    public static void pause(ExoPlayerInstance player) {
        if (player.isCommandAvailable(1)) player.playWhenReady = false;
    }
}
