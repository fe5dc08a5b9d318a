// Stand-in for the audio library's skip-to-next notification button.
package playerevents;

public final class SkipNextAction extends PlayerAction {
}
