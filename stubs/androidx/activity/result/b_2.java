// Stand-in for AndroidX's activity result callback.
package androidx.activity.result;

public interface b_2<T> {
    void i(T result);
}
