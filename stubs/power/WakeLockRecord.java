// Stand-in for the Play services wake lock: reference-counted.
package power;

public class WakeLockRecord {
    public final Object lock = new Object();
    public final String tag;
    /** The reference count: each acquire adds one, each release takes one. */
    public int state;

    public WakeLockRecord(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return state > 0;
    }

    public void acquire() {
        state++;
    }

    public void release() {
        state--;
    }
}
