// Stand-in for the Firebase React bridge's event emitter: queues events until JS listens and is ready.
package M9;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {
    public final List<a_2> a = new ArrayList<>();
    public final List<a_2> sent = new ArrayList<>();
    public final Map<String, Integer> c = new HashMap<>();
    public ReactContext d;
    public Boolean e = false;

    public boolean a(a_2 event) {
        if (!e || d == null) {
            return false;
        }
        // Only records the event in sent, where the real emitter sends it on to JavaScript.
        sent.add(event);
        return true;
    }

    public void c() {
        synchronized (c) {
            for (a_2 event : new ArrayList<>(a)) {
                if (c.containsKey(event.a) && a(event)) {
                    a.remove(event);
                }
            }
        }
    }
}
