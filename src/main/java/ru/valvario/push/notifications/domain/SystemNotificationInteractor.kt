/*
 * Builds and posts a system notification for each push payload and reports each shown one to
 * analytics. postNotification skips leanback devices and turns the payload into a launch intent
 * wrapped in a PendingIntent. It then builds the notification on one high-importance channel,
 * registers that channel, and notifies only when POST_NOTIFICATIONS is granted. The counter id is
 * shared state: it is both the notification id and the PendingIntent request code, and it advances
 * only after a successful post.
 */
package ru.valvario.push.notifications.domain

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.core.logs.Logger
import ru.valvario.push.notifications.R
import ru.valvario.push.notifications.api.NotificationMainIntentCreator
import ru.valvario.push.notifications.data.firebase.RemoteMessagePayload
import ru.valvario.push.notifications.data.firebase.toPushNotificationLauncherRoute

class SystemNotificationInteractor(
    private val notificationManager: NotificationManagerCompat,
    private val mainRouteIntentCreator: NotificationMainIntentCreator,
    private val logger: Logger,
    private val analytics: RbcAnalytics
) {
    /**
     * Starts at 0 per instance and is not persisted, so a new instance reuses ids from 0 and
     * notify replaces any still-shown notification with the same id.
     */
    private var id = 0

    private val channelId = "channel-rbc"
    private val importance = NotificationManagerCompat.IMPORTANCE_HIGH
    private val channel by lazy {
        NotificationChannelCompat.Builder(channelId, importance).setName("Уведомления НьюсПорт").build()
    }

    /**
     * Returns false when the app's notifications are off or when any of its channels is set to
     * IMPORTANCE_NONE. Returns true otherwise, including when there are no channels.
     */
    fun isPushEnabledOnDevice(): Boolean {
        if (!notificationManager.areNotificationsEnabled()) return false
        if (notificationManager.areNotificationsEnabled()) {
            notificationManager.notificationChannels.forEach {
                if (it.importance == NotificationManager.IMPORTANCE_NONE)
                    return false
            }
        }
        return true
    }

    fun postNotification(context: Context, payload: RemoteMessagePayload) {
        // No notifications on Android TV devices
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) return
        try {
            // The request code here is the current id, which matches the id later passed to
            // notify.
            val pendingIntent =
                mainRouteIntentCreator.createIntent(
                    context,
                    payload.toPushNotificationLauncherRoute()
                )
                    .toPending(context)

            // The title is always the app name, not payload.title. The body fills both the
            // collapsed text and the expanded BigTextStyle text, so a null body leaves both empty.
            val notification = NotificationCompat
                .Builder(context, channelId)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(payload.messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(payload.messageBody))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
            // Registered on every post so the channel named in the builder exists before notify.
            // The channel object itself is built only once, by lazy.
            notificationManager.createNotificationChannel(channel)
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(id, notification)
                analytics.reportEvent(
                    EventAction.PushNotificationShowed(
                        id,
                        payload.project,
                        payload.url,
                        payload.notificationId
                    )
                )
                // Advanced only after notify, so the first post uses 0 and the second uses 1.
                id += 1
            } else {
                logger.error(
                    this::class.simpleName ?: "<Unknown type>",
                    "Trying to show notification, but notifications are disabled"
                )
            }
        } catch (e: Exception) {
            // Any exception while building or posting is reported and swallowed. id stays
            // unchanged, so the next post reuses it.
            analytics.reportException(e)
        }
    }

    private fun Intent.toPending(context: Context): PendingIntent {
        // Below Android 12 FLAG_ONE_SHOT is added. For example, on API 30 the flag is ONE_SHOT |
        // MUTABLE | UPDATE_CURRENT, while on API 31 and up it is MUTABLE | UPDATE_CURRENT.
        val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
        }) or PendingIntent.FLAG_UPDATE_CURRENT
        // Using id as the request code keeps each notification's PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an intent still attached to an
        // earlier notification.
        return PendingIntent.getActivity(context, id, this, flag)
    }
}
