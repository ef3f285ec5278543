package com.quatanix.presenter.services

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.Build
import kotlinx.coroutines.delay
import model.AppConfigList
import services.LimiterReceiver
import tunnel.Tunnel

// The services inject these names; each is the class that already does the work.
typealias NotificationRepository = push.PushTokenStore
typealias AppConfig = app.config.AppConfigRepository
typealias Logger = app.log.Logger
typealias TunnelManager = Tunnel
typealias AccountManager = usecase.AccountUseCase

/** This app's traffic since boot, in bytes. */
class StatsManager(private val context: Context) {
    fun usedBytes(): Long {
        val uid = context.applicationInfo.uid
        return TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid)
    }
}

/** Ties the tile to its service. */
class TileBridge(val service: QSTileService)

/** Stops the tunnel once this app's traffic reaches the app config's data limit. */
class DataLimiter(private val config: AppConfig, private val stats: StatsManager, private val tunnel: Tunnel) {
    suspend fun start(service: LimiterAndroidService, intent: Intent?) {
        val limit = (config.loadAppConfig() as AppConfigList).dataLimit ?: return
        val receiver = LimiterReceiver(service)
        service.receiver = receiver
        val filter = IntentFilter(Tunnel.ACTION_STOPPED)
        if (Build.VERSION.SDK_INT >= 33) service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED) else service.registerReceiver(receiver, filter)
        val start = stats.usedBytes()
        // Ends when the service shuts down (its receiver is cleared).
        while (service.receiver === receiver) {
            if (stats.usedBytes() - start >= limit) {
                tunnel.stop()
                service.shutdown()
            } else {
                delay(1000)
            }
        }
    }
}
