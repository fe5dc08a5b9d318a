// Stand-in for the audio library's event asking to sync the media session.
package playerevents;

public final class SessionSyncEvent {
}
