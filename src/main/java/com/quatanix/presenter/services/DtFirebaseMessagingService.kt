/*
 * Handles push messages and token changes. Each message that has both a title and a message is
 * shown as a notification, and then stored as the latest external message in the "message"
 * preferences. On a new token, the token is sent with the user id and a device description to
 * NotificationRepository on an IO coroutine, but only while Session has a user id.
 */
package com.quatanix.presenter.services

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.text.HtmlCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.NotificationToken
import notification.buildNotification
import notification.createNotificationChannel
import org.koin.android.ext.android.inject
import session.Session

class DtFirebaseMessagingService : FirebaseMessagingService() {

    private val notifier by inject<NotificationRepository>()
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data
        try {
            // A message that lacks a title or a message is dropped: nothing is shown or stored.
            val title: String = message.getOrDefault("title", null) ?: return
            val body: String = message.getOrDefault("message", null) ?: return
            val image: String? = message.getOrDefault("image", null)
            showNotification(title, body, image)
            // Each stored message overwrites the one before it; the image key is written even when
            // it is null.
            val sharedPreferences = applicationContext.getSharedPreferences("message", MODE_PRIVATE)
            sharedPreferences.edit().apply {
                putString("EXTERNAL_TITLE_KEY", title)
                putString("EXTERNAL_MESSAGE_KEY", body)
                putString("EXTERNAL_IMAGE_KEY", image)
            }.apply()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNotification(title: String, content: String, imageUrl: String?) {
        // Title and body may contain HTML; they are reduced to plain text before display.
        val titleText = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        val contentText = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        createNotificationChannel(this)
        buildNotification(this, titleText, contentText, imageUrl, null).run {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is the body's hash, so a second message with the same body replaces the first
            // notification.
            notificationManager.notify(contentText.hashCode(), build())
        }
    }

    override fun onNewToken(token: String) {
        // With no signed-in user, the new token is not registered anywhere.
        Session.userId?.let { uid ->
            val deviceInfo = "${Build.MANUFACTURER} ${Build.MODEL}, ANDROID ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
            val notificationToken = NotificationToken(uid, token, deviceInfo)
            scope.launch {
                notifier.registerToken(notificationToken)
            }
        }
    }

}
