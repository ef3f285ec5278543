// Stand-in for OkHttp's TaskQueue: runs named tasks on its executor.
package qb;

import java.util.concurrent.Executor;

public final class d_2 {
    private final Executor executor;

    public d_2(Executor executor) {
        this.executor = executor;
    }

    /** Runs task on the queue under the thread name given. */
    public static void c(d_2 queue, String name, Runnable task) {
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
