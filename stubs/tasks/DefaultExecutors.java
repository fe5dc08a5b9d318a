// Stand-in for Play services' task executors.
package tasks;

import executor.DirectExecutor;

public final class DefaultExecutors {
    public static final DirectExecutor direct = new DirectExecutor();
}
