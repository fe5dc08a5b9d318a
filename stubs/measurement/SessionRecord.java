// Stand-in for the analytics library's session record.
package measurement;

public class SessionRecord {
    public final boolean background;

    public SessionRecord(boolean background) {
        this.background = background;
    }
}
