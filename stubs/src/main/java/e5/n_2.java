// Stand-in for Play services' Task; Source is its TaskCompletionSource (a is the task it completes).
package e5;

public class n_2 {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    synchronized boolean complete(Object value, Exception failure) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = failure;
        return true;
    }

    public static final class Source {
        public final n_2 a = new n_2();

        public boolean setResult(Object value) {
            return a.complete(value, null);
        }

        public boolean setException(Exception failure) {
            return a.complete(null, failure);
        }
    }
}
