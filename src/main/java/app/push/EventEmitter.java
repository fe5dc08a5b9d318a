/*
 * Records each emit call as a name and params pair appended to a public list, so the list keeps
 * call order and nothing here ever drains it.
 */
package app.push;

import android.util.Pair;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;

/** Queues events for JavaScript, in order. */
public class EventEmitter {
    public final ArrayList<Pair<String, WritableMap>> events = new ArrayList<>();

    public void emit(String name, WritableMap params) {
        events.add(Pair.create(name, params));
    }
}
