// Stand-in for kotlinx.coroutines' CoroutineDispatcher under another name.
package async;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Dispatcher extends CoroutineDispatcher {
}
