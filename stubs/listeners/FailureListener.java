// Stand-in for the task library's failure listener.
package listeners;

public interface FailureListener {
    void onFailure(Exception e);
}
