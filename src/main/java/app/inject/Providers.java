/*
 * memoize wraps a provider so that its get runs at most once, under the wrapper's lock.
 */
package app.inject;

import javax.inject.Provider;

/** Provider helpers. */
public final class Providers {
    // Gives the first value of the provider from then on.
    public static <T> Provider<T> memoize(Provider<T> provider) {
        return new Provider<T>() {
            boolean done;
            T value;

            @Override
            public synchronized T get() {
                // A done flag, rather than a null check, keeps a null first value too instead of
                // asking again.
                if (!done) {
                    value = provider.get();
                    done = true;
                }
                return value;
            }
        };
    }
}
