// Stand-in for the image library's cache key.
package keys;

public class EntryKey {
    public final String id;

    public EntryKey(String id) {
        this.id = id;
    }
}
