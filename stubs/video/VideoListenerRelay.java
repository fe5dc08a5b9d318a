// Stand-in for the media player library's video renderer listener, over its player component.
package video;

import playerimpl.PlayerComponent;

public class VideoListenerRelay {
    public final PlayerComponent component;

    public VideoListenerRelay(PlayerComponent component) {
        this.component = component;
    }
}
