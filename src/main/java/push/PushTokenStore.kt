package push

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.NotificationToken

/** Registers push tokens with the token source on its dispatcher. */
class PushTokenStore(private val source: PushTokenSource, private val dispatcher: CoroutineDispatcher) {
    suspend fun registerToken(token: NotificationToken) = withContext(dispatcher) { source.registerToken(token) }
}
