// Stand-in for Play services' TaskCompletionSource: a is the task it completes.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final Task a = new Task();

    public boolean setResult(Object value) {
        return a.complete(value, null);
    }

    public boolean setException(Exception failure) {
        return a.complete(null, failure);
    }
}
