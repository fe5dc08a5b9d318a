// Stand-in for the instance manager's UI-thread follow-up task (kind 0 of app.dispatch2.TaskRunnable, once that joins).
package B3;

public final class y_2 implements Runnable {
    public final Object a;
    public final int b;

    public y_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
