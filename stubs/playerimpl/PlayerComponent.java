// Stand-in for the media player library's player component, holding its player.
package playerimpl;

public class PlayerComponent {
    public final PlayerCore player;

    public PlayerComponent(PlayerCore player) {
        this.player = player;
    }
}
