// Stand-in for React Native's animated nodes manager: hands each dispatched event, on the UI thread,
// to the animated node driven by that view's event.
package com.facebook.react.animated;

import app.runnable.TaskRunnable;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.events.f_2;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class v_2 {
    /** Nodes by view tag and event name, as tag + name. */
    public final Map<String, Consumer<f_2>> eventDrivers = new HashMap<>();

    public void onEventDispatch(f_2 event) {
        // Posts even when already on the UI thread, while React Native handles such an event there
        // directly.
        UiThreadUtil.runOnUiThread(new TaskRunnable(21, this, event));
    }

    public void k(f_2 event) {
        Consumer<f_2> node = eventDrivers.get(event.viewTag + event.eventName);
        if (node != null) {
            node.accept(event);
        }
    }
}
