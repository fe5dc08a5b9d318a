// Stand-in for a Play services task callback.
package tasks;

public interface CancellationListener {
    void onCanceled();
}
