// Stand-in for the pipeline library's configuration of a hub and its three channels.
package config;

import channel.Channel;

public final class Config {
    public final boolean enabled;
    public final int priority;
    public final ChannelSpec first;
    public final ChannelSpec second;
    public final ChannelSpec third;

    public Config(boolean enabled, int priority, ChannelSpec first, ChannelSpec second, ChannelSpec third) {
        this.enabled = enabled;
        this.priority = priority;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static final class ChannelSpec {
        public final String name;

        public ChannelSpec(String name) {
            this.name = name;
        }

        public Channel createChannel() {
            return new Channel(name);
        }
    }
}
