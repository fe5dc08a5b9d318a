// Stand-in for Firebase's settable future: set once with a value or a failure.
package a8;

public class h_2 {
    public Object value;
    public Throwable failure;
    public boolean done;

    public synchronized boolean i(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        return done = true;
    }

    public synchronized boolean j(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        return done = true;
    }
}
