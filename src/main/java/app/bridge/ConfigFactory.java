/*
 * Its parts are the source, then the mode, so get returns the source's value followed by the boxed
 * mode.
 */
package app.bridge;

import app.inject.Factory;

import javax.inject.Provider;

/** Makes the configuration from its source. */
public class ConfigFactory extends Factory {
    public ConfigFactory(Provider<?> source, int mode) {
        super(source, mode);
    }
}
