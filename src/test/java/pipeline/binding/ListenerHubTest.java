/*
 * Checks that a ListenerHub built from a three-channel Config registers its channels with the
 * registry, and that a change on any channel is forwarded to every added listener in the order the
 * listeners were added.
 */
package pipeline.binding;

import static org.junit.Assert.assertEquals;

import config.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import registry.Registry;

public class ListenerHubTest {
    @Test
    public void registersThreeChannelsAndForwardsEachChangeInOrder() {
        Registry registry = new Registry();
        ListenerHub hub = new ListenerHub(registry, new Config(true, 2,
                new Config.ChannelSpec("a"), new Config.ChannelSpec("b"), new Config.ChannelSpec("c")));
        // The registry must hold exactly first, second and third, in that order.
        assertEquals(Arrays.asList(hub.first, hub.second, hub.third), registry.channels);
        List<String> calls = new ArrayList<>();
        hub.addListener(() -> calls.add("x"));
        hub.addListener(() -> calls.add("y"));
        hub.second.notifyChanged();
        hub.third.notifyChanged();
        // Each notifyChanged reaches x before y, so two changes give four calls in alternating
        // order.
        assertEquals(Arrays.asList("x", "y", "x", "y"), calls);
    }
}
