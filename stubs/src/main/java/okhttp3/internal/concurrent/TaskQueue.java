// Stand-in for OkHttp's TaskQueue: runs named tasks on its executor.
package okhttp3.internal.concurrent;

import java.util.concurrent.Executor;

public final class TaskQueue {
    private final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the queue under the thread name given. */
    public static void c(TaskQueue queue, String name, Runnable task) {
        queue.executor.execute(() -> {
            Thread thread = Thread.currentThread();
            String previous = thread.getName();
            thread.setName(name);
            try {
                task.run();
            } finally {
                thread.setName(previous);
            }
        });
    }
}
