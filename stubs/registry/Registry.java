// Stand-in for the pipeline library's registry of channels.
package registry;

import channel.Channel;

import java.util.ArrayList;
import java.util.List;

public final class Registry {
    public final List<Channel> channels = new ArrayList<>();

    public void addChannel(Channel channel) {
        channels.add(channel);
    }
}
