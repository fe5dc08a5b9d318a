/*
 * Immutable record of one adapter change; each command is a single bit, so cmd 2 with
 * positionStart 3 and itemCount 2 covers positions 3 and 4.
 */
package app.adapter;

/** An adapter change: 1 add, 2 remove, 4 update, 8 move, from a position over a count. */
public class UpdatePayload {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdatePayload(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
