/*
 * Immutable holder; the manager is fixed at construction and read directly.
 */
package app.dispatch2;

/** Hands the instance manager to actions posted for it. */
public final class ManagerHolder {
    public final InstanceManager manager;

    public ManagerHolder(InstanceManager manager) {
        this.manager = manager;
    }
}
