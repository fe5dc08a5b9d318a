/*
 * A javax.inject Provider that returns the same ConfigSource on every get and never creates a new
 * one.
 */
package app.source;

import javax.inject.Provider;

/** Provides its source. */
public class ConfigSourceWrapper implements Provider<ConfigSource> {
    final ConfigSource source;

    public ConfigSourceWrapper(ConfigSource source) {
        this.source = source;
    }

    @Override
    public ConfigSource get() {
        return source;
    }
}
