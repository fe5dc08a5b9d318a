// Stand-in for AndroidX's live data: a value and the one posted for it.
package androidx.lifecycle;

public class z_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    public void i(Object value) {
        this.value = value;
    }
}
