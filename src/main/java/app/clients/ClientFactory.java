/*
 * Its parts are mode, source and config in that order, so get returns the boxed mode and then both
 * provided values.
 */
package app.clients;

import app.inject.Factory;

import javax.inject.Provider;

/** Makes the client from its source and configuration. */
public class ClientFactory extends Factory {
    public ClientFactory(int mode, Provider<?> source, Provider<?> config) {
        super(mode, source, config);
    }
}
