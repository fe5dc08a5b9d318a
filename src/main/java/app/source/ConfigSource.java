package app.source;

/** Where the configuration comes from. */
public class ConfigSource {
}
