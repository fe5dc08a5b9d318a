// Stand-in for the analytics library's setting: a default unless a value is given.
package measurement;

public class ConfigOption {
    public final Object fallback;

    public ConfigOption(Object fallback) {
        this.fallback = fallback;
    }

    public Object value(Object given) {
        return given != null ? given : fallback;
    }
}
