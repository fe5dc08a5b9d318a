// Stand-in for Crashlytics' report queue, which holds its transport.
package l8;

public class c_2 {
    public final e5.q_2 h;

    public c_2(e5.q_2 h) {
        this.h = h;
    }
}
