// Stand-in for the media player library's utility class.
package util;

import android.os.Build;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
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

    // An xs:dateTime in epoch milliseconds; one without an offset is in UTC.
    public static long parse(String value) throws IOException {
        try {
            // Unlike the media library's xs:dateTime parser, this accepts times without seconds.
            TemporalAccessor time = DateTimeFormatter.ISO_DATE_TIME.parse(value);
            ZoneOffset offset = time.isSupported(ChronoField.OFFSET_SECONDS) ? ZoneOffset.from(time) : ZoneOffset.UTC;
            return LocalDateTime.from(time).toInstant(offset).toEpochMilli();
        } catch (RuntimeException e) {
            // The media library throws ParserException, an IOException subclass, instead.
            throw new IOException("Invalid date/time format: " + value, e);
        }
    }
}
