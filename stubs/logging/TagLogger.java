// Stand-in for the React Native Firebase logger of one tag.
package logging;

public class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }
}
