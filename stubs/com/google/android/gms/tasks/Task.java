// Stand-in for Play services' task: the result or failure of a finished call.
package com.google.android.gms.tasks;

public class Task {
    public Object result;
    public Exception exception;

    public Exception e() {
        return exception;
    }

    public Object f() {
        return result;
    }
}
