// Stand-in for the media library's player message: target, type and payload, marked once delivered.
package p5;

import java.util.ArrayList;
import java.util.List;

public class D0_2 {
    public final Target a;
    public final int d;
    public final Object e;
    public boolean processed;

    public D0_2(Target a, int d, Object e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }

    public synchronized void b(boolean processed) {
        this.processed |= processed;
        notifyAll();
    }

    // A renderer or component that handles messages; it keeps the payloads it got.
    public static class Target {
        public final List<Object> received = new ArrayList<>();

        public void c(int type, Object payload) throws m_2 {
            received.add(payload);
        }
    }
}
