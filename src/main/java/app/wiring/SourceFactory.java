/*
 * Passes the source provider on to Factory and adds no behaviour of its own.
 */
package app.wiring;

import app.inject.Factory;

import javax.inject.Provider;

/** Makes the data source from its configuration source. */
public class SourceFactory extends Factory {
    public SourceFactory(Provider<?> source) {
        super(source);
    }
}
