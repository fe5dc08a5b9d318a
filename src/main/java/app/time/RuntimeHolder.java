/*
 * Calls RuntimeFactory.getInstance() once, when this class is first initialized, and shares the
 * result.
 */
package app.time;

import app.runtime.RuntimeFactory;

/** The runtime factory used by default, which also provides the clock. */
public final class RuntimeHolder {
    public static final RuntimeFactory DEFAULT = RuntimeFactory.getInstance();
}
