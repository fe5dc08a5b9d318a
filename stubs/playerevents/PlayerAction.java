// Stand-in for the audio library's notification button actions.
package playerevents;

public class PlayerAction {
}
