// Stand-in for the audio library's skip-to-previous notification button.
package playerevents;

public final class SkipPreviousAction extends PlayerAction {
}
