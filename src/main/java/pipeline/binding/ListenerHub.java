/*
 * Creates three channels from the config, registers each with the registry and subscribes itself
 * to all three, so one hub watches them together. Any change on any of them is passed on to each
 * listener added through addListener. Track callbacks are accepted and ignored.
 */
package pipeline.binding;

import channel.Channel;
import channel.Listener;

import config.Config;

import java.util.ArrayList;
import java.util.List;

import registry.Registry;

public final class ListenerHub implements Observer, Listener {
    public final Channel first;
    public final Channel second;
    public final Channel third;
    public final boolean enabled;
    public final int priority;
    public final ArrayList listeners = new ArrayList();

    public ListenerHub(Registry registry, Config config) {
        // Calling getClass() throws NullPointerException on a null config before any field is
        // read.
        config.getClass();
        this.enabled = config.enabled;
        this.priority = config.priority;
        this.first = config.first.createChannel();
        this.second = config.second.createChannel();
        this.third = config.third.createChannel();
        registry.addChannel(this.first);
        registry.addChannel(this.second);
        registry.addChannel(this.third);
        // The hub subscribes only after all three channels are registered, so it never listens to
        // a channel the registry lacks.
        this.first.addListener(this);
        this.second.addListener(this);
        this.third.addListener(this);
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    // Forwards a change of any channel to every registered listener.
    @Override
    public final void onChanged() {
        // The size is read again on each pass, so a listener added during a callback is also
        // called in the same round.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onChanged();
        }
    }

    @Override
    public final void onTracks(List groups, List selections) {
    }
}
