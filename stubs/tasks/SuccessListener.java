// Stand-in for a Play services task callback.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
