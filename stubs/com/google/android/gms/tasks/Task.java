// Stand-in for Play services' task: its failure and success listeners, failure and result.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

public abstract class Task {
    public abstract Task b(Executor executor, FailureListener listener);

    public abstract Task c(Executor executor, SuccessListener listener);

    public abstract Exception e();

    public abstract Object f();
}
