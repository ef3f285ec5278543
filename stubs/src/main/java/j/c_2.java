// Stand-in for Play services' NamedThreadFactory: threads carry the given name.
package j;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class c_2 implements ThreadFactory {
    private final String name;
    private final ThreadFactory base = Executors.defaultThreadFactory();

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        thread.setName(name);
        return thread;
    }
}
