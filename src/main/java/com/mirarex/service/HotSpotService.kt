/*
 * Runs a foreground service that serves a ProxyServer on a port taken from the start intent and
 * shows an ongoing notification listing this device's IPv4 addresses with that port. Both actions
 * arrive through onStartCommand. The start action creates the channel, builds and posts the
 * notification, then replaces any running proxy with a new one. The stop action, sent by the
 * notification's button, removes the service and its notification and interrupts the proxy. The
 * shared running flag is set true on each start and false in onDestroy.
 */
package com.mirarex.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.vivanett.pro.R
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import proxy.ProxyServer

class HotSpotService : Service() {

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    /**
     * Proxy from the latest start action; it is interrupted when a new start replaces it, on stop,
     * and in onDestroy.
     */
    private var workerThread: ProxyServer? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val action = intent?.action

        // Because of START_STICKY, the system can restart the service with a null intent; that
        // case and unknown actions fall through and do nothing.
        if (intent != null && action != null) {

            when (action) {
                "HOTSPOT_START_SERVICE" -> {
                    // Falls back to 8578 when the caller gives no port extra; the same value is
                    // used for the proxy and the notification text.
                    val serverPort = intent.getIntExtra(
                        "PROXY_SERVER_PORT_KEY",
                        8578
                    )

                    // Channels exist only from API 26; creating the same channel id again on each
                    // start does not add a second channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        val notificationChannel =
                            NotificationChannel(
                                "QUATANIX HOTSPOT CHANNEL",
                                "HOTSPOT",
                                NotificationManager.IMPORTANCE_LOW
                            ).apply {
                                enableLights(false)
                                enableVibration(false)
                            }

                        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                            notificationChannel
                        )
                    }

                    // This channel id must match the one created above, or the notification has no
                    // channel on API 26+.
                    NotificationCompat.Builder(this, "QUATANIX HOTSPOT CHANNEL").apply {

                        setContentTitle("HOTSPOT")

                        val bigTextStyle =

                            NotificationCompat.BigTextStyle()

                        // Can be null when the device reports no interfaces, leaving the address
                        // list empty.
                        val netInterfaces = NetworkInterface.getNetworkInterfaces()

                        // First non-loopback IPv4 address of each interface, skipping interfaces without one
                        val addresses = ArrayList<String>()
                        if (netInterfaces != null) {
                            Collections.list(netInterfaces).map { ni ->
                                Collections.list(ni.inetAddresses).find {
                                    it is Inet4Address && !it.isLoopbackAddress
                                }?.hostAddress.orEmpty()
                            }.filter { it.isNotEmpty() }.forEach { addresses.add(it) }
                        }

                        bigTextStyle.bigText(addresses.joinToString("\n") { "$it:$serverPort" })

                        setStyle(bigTextStyle)

                        setOnlyAlertOnce(true)

                        // Ongoing keeps the user from swiping the notification away while the
                        // proxy runs.
                        setOngoing(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)

                        setUsesChronometer(true)

                        // From API 31, every PendingIntent must state its mutability;
                        // FLAG_CANCEL_CURRENT drops any earlier stop intent before making the new
                        // one.
                        val pendingIntentFlags =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_CANCEL_CURRENT
                            }

                        val stopServiceIntent = Intent(
                            this@HotSpotService,
                            HotSpotService::class.java,
                        ).apply {
                            this.action = "HOTSPOT_STOP_SERVICE"
                        }

                        // Tapping the action delivers HOTSPOT_STOP_SERVICE back to onStartCommand
                        // on this same service.
                        addAction(
                            R.drawable.ic_stop,
                            "PARAR",
                            PendingIntent.getService(
                                this@HotSpotService,
                                1,
                                stopServiceIntent,
                                pendingIntentFlags,
                            ),
                        )

                        PendingIntent.getActivity(
                            this@HotSpotService,
                            0,
                            Intent().apply {
                                // The activity is named by a string, so a wrong class name only
                                // shows up when the notification is tapped.
                                setClassName(this@HotSpotService, "com.quatanix.presenter.MainActivity")
                                // NEW_TASK is needed to start an activity from a non-activity
                                // context; CLEAR_TASK replaces whatever task already holds it.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            },
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_CANCEL_CURRENT
                            },
                        ).run {
                            // Inside run, this is the PendingIntent, so the builder has to be
                            // reached through this@apply.
                            this@apply.setSmallIcon(R.drawable.ic_hotspot)
                            setContentIntent(this)
                        }

                    }.run {
                        build()
                    }.also {
                        // The id comes from this instance's hashCode, so repeated starts on the
                        // same instance update one notification instead of adding more.
                        startForeground(this@HotSpotService.hashCode(), it)
                        // Each start action stops the running ProxyServer, then creates and starts
                        // a new one in workerThread.
                        workerThread?.interrupt()
                        workerThread = ProxyServer(serverPort).apply {
                            start()
                        }
                        // Process-wide flag other code can read; it is not saved, so after the
                        // process dies it is false again.
                        running = true
                    }
                }
                "HOTSPOT_STOP_SERVICE" -> {
                    // The notification is removed with stopForeground(true); the proxy is
                    // interrupted only if it is not already.
                    stopSelf()
                    stopForeground(true)

                    if (workerThread?.isInterrupted != true) {
                        workerThread?.interrupt()
                    }

                }
            }
        }


        // Asks the system to recreate the service after it is killed, with the null-intent case
        // noted above.
        return START_STICKY
    }

    companion object {
        var running = false
    }

    override fun onDestroy() {
        super.onDestroy()
        workerThread?.interrupt()
        running = false
    }

}
