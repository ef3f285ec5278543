package notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import java.net.URL

const val MESSAGE_CHANNEL_ID = "messages"

fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT < 26) return
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.createNotificationChannel(NotificationChannel(MESSAGE_CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT))
}

/** A message notification; the image, when its URL loads, is shown as the big picture. */
fun buildNotification(context: Context, title: String, text: String, imageUrl: String?, contentIntent: PendingIntent?): Notification.Builder {
    @Suppress("DEPRECATION")
    val builder = (if (Build.VERSION.SDK_INT >= 26) Notification.Builder(context, MESSAGE_CHANNEL_ID) else Notification.Builder(context))
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(title)
        .setContentText(text)
        .setAutoCancel(true)
        .setContentIntent(contentIntent)
    val image = imageUrl?.let { runCatching { URL(it).openStream().use(BitmapFactory::decodeStream) }.getOrNull() }
    if (image != null) builder.setStyle(Notification.BigPictureStyle().bigPicture(image))
    return builder
}
