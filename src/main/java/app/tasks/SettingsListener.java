/*
 * Completes its task with the first settings it receives and ignores later ones; synchronization
 * stops two concurrent first calls from both setting a result.
 */
package app.tasks;

import app.model.SettingsData;

/** Publishes the first settings it is given through its task. */
public class SettingsListener {
    public final TaskImpl task = new TaskImpl();

    public synchronized void onSettings(SettingsData settings) {
        if (!task.complete) {
            task.setResult(settings);
        }
    }
}
