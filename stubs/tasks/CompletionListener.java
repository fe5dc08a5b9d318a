// Stand-in for Play services' complete listener, under the name the task runnables use.
package tasks;

import listeners.CompleteListener;

public interface CompletionListener extends CompleteListener {
}
