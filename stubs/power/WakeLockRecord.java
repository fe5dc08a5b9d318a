// Stand-in for the Play services wake lock: reference-counted.
package power;

public class WakeLockRecord {
    public final Object lock = new Object();
    public final String tag;
    public int state;
    int count;

    public WakeLockRecord(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        return count > 0;
    }

    public void acquire() {
        count++;
    }

    public void release() {
        count--;
    }
}
