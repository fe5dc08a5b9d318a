/*
 * Its parts are the provider, then the mode, so get returns the provider's value followed by the
 * boxed mode.
 */
package app.managers;

import app.inject.Factory;

import javax.inject.Provider;

/** Makes the manager from its combined parts. */
public class ManagerFactory extends Factory {
    public ManagerFactory(Provider<?> parts, int mode) {
        super(parts, mode);
    }
}
