/*
 * Passes each start command, with the intent and the service itself, to DataLimiter on an IO
 * coroutine and returns at once. shutdown is the way out: it unregisters any LimiterReceiver the
 * service holds, stops the service and removes its foreground notification.
 */
package com.quatanix.presenter.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import services.LimiterReceiver
import tunnel.Tunnel

class LimiterAndroidService : Service() {

    private val scope = CoroutineScope(Dispatchers.IO)

    private val notifier by inject<NotificationRepository>()
    private val config by inject<AppConfig>()
    private val limiter by inject<DataLimiter>()

    var tunnel: Tunnel? = null

    /**
     * Public so it can be set from outside; shutdown clears it, so a second shutdown does not
     * unregister it again.
     */
    var receiver: LimiterReceiver? = null

    fun shutdown() {

        receiver?.let {
            unregisterReceiver(it)
            receiver = null
        }

        stopSelf()
        stopForeground(true)

    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        scope.launch { limiter.start(this@LimiterAndroidService, intent) }
        // If the system kills the service, it is not recreated until another start command
        // arrives.
        return START_NOT_STICKY
    }

    companion object {
        const val NO_FLAGS = 0
    }

}
