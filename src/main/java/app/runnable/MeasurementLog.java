/*
 * Adds verbose and error channels. Its own debug field hides AppLogger's debug field, although
 * both log at DEBUG priority.
 */
package app.runnable;

import android.util.Log;

/** The measurement log: the analytics log with its verbose, debug and error channels. */
public class MeasurementLog extends AppLogger {
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel error = new Channel(Log.ERROR);
}
