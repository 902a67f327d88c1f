/*
 * Shows incoming push payloads as system notifications and reports whether the device allows them.
 * postNotification turns a RemoteMessagePayload into a deeplink intent and wraps it in a
 * PendingIntent keyed by the running id. It then builds a high-priority notification, makes sure
 * the channel exists, and posts only when checkSelfPermission reports POST_NOTIFICATIONS as
 * granted. The id is instance state shared by notify, the PendingIntent request code and the
 * analytics event, and it advances only after a successful post.
 */
package ru.valvario.push.notifications.domain

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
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
import ru.valvario.core.logs.Logger
import ru.valvario.push.notifications.R
import ru.valvario.push.notifications.data.RemoteMessagePayload
import ru.valvario.push.notifications.data.toPushNotificationPayload
import ru.valvario.push.notifications.ui.Strings

internal class AndroidSystemNotificationInteractor(
    private val notificationManager: NotificationManagerCompat,
    private val logger: Logger,
    private val analytics: RbcAnalytics,
) {
    /**
     * Starts at 0 for each instance and also serves as the PendingIntent request code. Each posted
     * notification therefore gets its own PendingIntent, instead of FLAG_UPDATE_CURRENT
     * overwriting the previous one's intent.
     */
    private var id: Int = 0
    private val channelId: String = "channel-rbc"
    private val importance: Int = NotificationManagerCompat.IMPORTANCE_HIGH
    /**
     * Built on the first post and then reused. Its id matches the channelId passed to the
     * notification builder.
     */
    private val channel: NotificationChannelCompat by lazy {
        NotificationChannelCompat.Builder(
            channelId,
            importance
        ).setName("Уведомления РБК").build()
    }

    //метод для получения реального статуса доступности уведомлений
    //со стороны системы Android.
    fun isPushEnabledOnDevice(): Boolean {
        // If the app-level switch is off, the answer is false whatever the channels say.
        return if (!notificationManager.areNotificationsEnabled()) {
            false
        } else {
            if (!notificationManager.areNotificationsEnabled()) {
                true
            } else {
                val channels = notificationManager.notificationChannels
                // An empty channel list counts as enabled. This happens before the first post
                // creates the channel, and on pre-O devices, where the compat manager reports no
                // channels.
                if (channels.isEmpty()) {
                    true
                } else {
                    // Уведомления доступны, если ни один канал не отключён (IMPORTANCE_NONE)
                    channels.none { channel ->
                        channel.importance == NotificationManager.IMPORTANCE_NONE
                    }
                }
            }
        }
    }

    fun postNotification(context: Context, payload: RemoteMessagePayload) {
        // Проверяем, работает ли на устройстве Leanback (tv box)
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            // TV devices get no notification, and nothing is counted or reported.
            return
        }
        try {
            // Uses the current id before it is incremented, so the request code matches the
            // notification id. For example, the first post uses 0 for both.
            val pendingIntent = PushNotificationDeeplinkManager
                .createIntent(context, payload.toPushNotificationPayload())
                .toPending(context)
            val notification = NotificationCompat.Builder(context, channelId)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_notification_large
                    )
                )
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(Strings.localized().appName)
                .setContentText(payload.messageBody)
                .setStyle(NotificationCompat.BigTextStyle().bigText(payload.messageBody))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .build()
            // The channel must exist before notifying on API 26+. Calling this again with an
            // existing id does not reset the importance the user has chosen.
            notificationManager.createNotificationChannel(channel)
            if (
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManager.notify(id, notification)
                analytics.report {
                    pushNotificationShowed(
                        id,
                        payload.project,
                        payload.url,
                        payload.notificationId
                    )
                }
                id++
            } else {
                // On this path the id is not incremented, so the next attempt reuses it.
                logger.error(
                    AndroidSystemNotificationInteractor::class.simpleName
                        ?: "<Unknown type>",
                    "Trying to show notification, but notifications are disabled"
                )
            }
        } catch (e: Exception) {
            // Any exception from intent creation, icon decoding, building or notify is reported
            // and not rethrown. In that case the id stays unchanged.
            analytics.reportException(e)
        }
    }

    private fun Intent.toPending(context: Context): PendingIntent {
        // From API 31 every PendingIntent must declare mutability, so this branch uses an
        // immutable one. Older versions use a one-shot intent that can be sent only once.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
        } else {
            FLAG_ONE_SHOT or FLAG_UPDATE_CURRENT or FLAG_MUTABLE
        }
        return PendingIntent.getActivity(
            context,
            id,
            this,
            flags
        )
    }
}
