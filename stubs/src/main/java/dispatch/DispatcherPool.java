// Stand-in for kotlinx.coroutines.Dispatchers: background is Dispatchers.IO.
package dispatch;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherPool {
    public static final TaskDispatcher background = new TaskDispatcher(Dispatchers.getIO());

    private DispatcherPool() {
    }
}
