// Stand-in for the libraries' holder of one value (an executor, a web view).
package common;

public class ExecutorHolder {
    public final Object value;

    public ExecutorHolder(Object value) {
        this.value = value;
    }
}
