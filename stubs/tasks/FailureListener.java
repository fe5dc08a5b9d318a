// Stand-in for a Play services task callback.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
