// Stand-in for the task library's success listener.
package listeners;

public interface SuccessListener {
    void onSuccess(Object result);
}
