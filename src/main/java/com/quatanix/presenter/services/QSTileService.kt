/*
 * Drives a Quick Settings tile for the tunnel. A click toggles TunnelManager on the main scope.
 * While the tile is listening, a TileReceiver is registered for the tunnel's started and stopped
 * broadcasts, and the tile is first refreshed from the tunnel's current state. updateTile writes
 * the state and the connectionState label to the tile.
 */
package com.quatanix.presenter.services

import android.content.IntentFilter
import android.os.Build
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import services.TileReceiver
import tunnel.Tunnel

@RequiresApi(Build.VERSION_CODES.N)
class QSTileService : TileService() {

    private val scope = CoroutineScope(Dispatchers.Main)
    private val tunnel by inject<TunnelManager>()
    private val account by inject<AccountManager>()
    private val stats by inject<StatsManager>()
    private val logger by inject<Logger>()
    private var receiver: TileReceiver? = null

    private val bridge by lazy { TileBridge(this) }

    override fun onClick() {
        super.onClick()
        scope.launch { tunnel.toggle() }
    }

    override fun onStartListening() {
        super.onStartListening()
        // The tile follows the tunnel's starts and stops until onStopListening.
        receiver = TileReceiver(this).also {
            val filter = IntentFilter(Tunnel.ACTION_STOPPED).apply { addAction(Tunnel.ACTION_STARTED) }
            // From API 33, a runtime receiver must state whether it is exported; here it accepts
            // no broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= 33) registerReceiver(it, filter, RECEIVER_NOT_EXPORTED) else registerReceiver(it, filter)
        }
        // Sets the tile right away instead of waiting for the next tunnel broadcast.
        scope.launch { updateTile(this@QSTileService, tunnel.currentState()) }
    }

    override fun onStopListening() {
        super.onStopListening()
        // Unregistering here keeps the receiver active only while the tile is visible.
        receiver?.run {
            unregisterReceiver(this)
            receiver = null
        }

    }

    private var connectionState: String = "DISCONNECTED"

    companion object {

        // Applies the given tile state and the current connection label on the main scope
        fun updateTile(service: QSTileService, state: Int) {
            // qsTile may be null outside the listening window, and then the tile is left
            // unchanged.
            var tile = service.qsTile
            var label: String? = null
            service.scope.launch {
                label = service.connectionState
                tile?.run {
                    this.state = state
                    this.label = label
                    this.updateTile()
                }
            }
        }

    }

}
