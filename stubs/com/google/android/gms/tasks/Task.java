// Stand-in for Play services' task: success, exception and result.
package com.google.android.gms.tasks;

public abstract class Task {
    public abstract boolean h();

    public abstract Exception e();

    public abstract Object f();
}
