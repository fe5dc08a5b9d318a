// Stand-in for the media player library's audio renderer listener, over its player component.
package render;

import playerimpl.PlayerComponent;

public class AudioListenerRelay {
    public final PlayerComponent component;

    public AudioListenerRelay(PlayerComponent component) {
        this.component = component;
    }
}
