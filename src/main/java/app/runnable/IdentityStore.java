/*
 * Both fields are plain public strings; onIdChanged clears only the instance id and leaves
 * currentId to the caller.
 */
package app.runnable;

/** The current id, and the instance id bound to it, which a new id drops. */
public class IdentityStore {
    public String currentId;
    public String instanceId;

    public void onIdChanged() {
        instanceId = null;
    }
}
