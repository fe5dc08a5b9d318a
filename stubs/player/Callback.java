// Stand-in for the media session connector's metadata provider bound to a session.
package player;

public final class Callback {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
