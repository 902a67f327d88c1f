/*
 * Receives Firebase Cloud Messaging pushes, turns their data payload into a high-priority system
 * notification that opens BaseMainActivityView, and reports each stage to RbcAnalytics. A
 * refreshed token goes straight to RBCNotification. Each incoming message is checked and logged in
 * onMessageReceived, then handed to sendNotification, which builds the intent, the pending intent
 * and the channel. The notification manager, channel and id live in the companion object, so every
 * service instance in the process shares them.
 */
package ru.valvario.news.starter.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.news.starter.R
import ru.valvario.news.starter.view.main_screen.BaseMainActivityView

class RbcFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Looked up in the Koin scope only on first use; SYNCHRONIZED makes concurrent first accesses
     * get the same instance.
     */
    private val rbcNotification: RBCNotification by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RBCNotification>()
    }

    private val rbcAnalytics: RbcAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RbcAnalytics>()
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Every refreshed registration token is handed to RBCNotification.
        rbcNotification.changeToken(newToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val notification = remoteMessage.data

        // Only the data map is read; a message with an empty data map shows nothing and is only
        // reported as PushWithoutData.
        if (notification.isEmpty().not()) {
            try {
                val body = remoteMessage.data[BODY]
                val url = remoteMessage.data[URL]
                val idNotification = remoteMessage.data[PROJECT]
                val notificationId = remoteMessage.data[NOTIFICATION_ID]

                // When the payload has a notificationId, its status is sent through
                // pushNotificationStatus with false before the notification is built.
                if (notificationId != null) {
                    rbcNotification.pushNotificationStatus(notificationId, false)
                }

                // A missing or empty body or url is only reported; the notification is still built
                // and shown.
                if (body.isNullOrEmpty()) {
                    rbcAnalytics
                        .reportEvent(EventAction.PushWithoutBody)
                }
                if (url.isNullOrEmpty()) {
                    rbcAnalytics
                        .reportEvent(EventAction.PushWithoutUrl)
                }
                rbcAnalytics
                    .reportEvent(
                        EventAction.PushNotificationReceived(
                            idNotification, url, notificationId
                        )
                    )

                // show_in_browser goes through String.toBoolean, so only "true" in any letter case
                // gives true; "1", "yes" or a missing key give false.
                sendNotification(
                    remoteMessage.data[TITLE],
                    remoteMessage.data[BODY],
                    remoteMessage.data[URL],
                    remoteMessage.data[ID],
                    remoteMessage.data[PROJECT],
                    remoteMessage.data[SHOW_IN_BROWSER]?.toBoolean() ?: false,
                    notificationId,
                )
            } catch (e: Exception) {
                // An exception thrown while reading or reporting is sent to analytics instead of
                // crashing the service.
                rbcAnalytics.reportException(e)
            }
        } else {
            rbcAnalytics
                .reportEvent(EventAction.PushWithoutData)
        }
    }

    /**
     * Both branches use the shared id as request code with FLAG_UPDATE_CURRENT, so a matching
     * pending intent gets its extras replaced by the newest push; below Android S it is also
     * one-shot and can be used only once.
     */
    private fun getPendingIntent(intent: Intent): PendingIntent =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                this,
                id,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

    private fun sendNotification(
        title: String?,
        messageBody: String?,
        url: String?,
        newsId: String?,
        project: String?,
        showInBrowser: Boolean,
        notificationId: String?,
    ) {
        try {
            val intent = Intent(this, BaseMainActivityView::class.java)
            // The action and package narrow the intent to this app; CLEAR_TOP closes activities
            // above an existing BaseMainActivityView instead of stacking a new one.
            intent.action = "ru.valvario.news.starter.ACTION_NOTIFICATION"
            intent.setPackage("ru.valvario.news.starter")
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Extras reuse the payload key names; the push title travels only in these extras.
            intent.putExtra(ID, newsId)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            intent.putExtra(PROJECT, project)
            intent.putExtra(SHOW_IN_BROWSER, showInBrowser)
            intent.putExtra(NOTIFICATION_ID, notificationId)
            val pendingIntent = getPendingIntent(intent)

            // Cached in the companion, so the system service is looked up at most once per
            // process.
            if (notificationManager == null) {
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }

            // The shown title is always the app name, not the push title; setDefaults(-1) equals
            // Notification.DEFAULT_ALL, giving default sound, vibration and lights.
            val notificationBuilder =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.ic_notification_large))
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(messageBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created once per process and reused afterwards; creating an
                // existing channel again would not change its importance anyway.
                if (channel == null) {
                    channel =
                        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                    channel?.enableVibration(true)
                    if (notificationManager != null) {
                        notificationManager!!.createNotificationChannel(channel!!)
                    }
                }
            } else {
                // Before Android O there are no channels, so high priority is set on each
                // notification instead.
                @Suppress("DEPRECATION")
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            if (notificationManager != null) {
                // Posted under the shared id, so a later notify with the same id replaces the
                // notification already shown.
                notificationManager!!.notify(id, notificationBuilder.build())
            }

            // Reported after notify inside the same try, so a failure while building skips this
            // event and reports the exception instead.
            rbcAnalytics
                .reportEvent(
                    EventAction.PushNotificationShowed(
                        id,
                        project,
                        url,
                        notificationId
                    )
                )
        } catch (e: Exception) {
            rbcAnalytics.reportException(e)
        }
    }

    companion object {
        private const val PROJECT = "project"

        private const val URL = "url"

        private const val BODY = "body"

        private const val ID = "id"

        private const val TITLE = "title"

        private const val NOTIFICATION_ID = "notificationId"

        private const val SHOW_IN_BROWSER = "show_in_browser"

        /**
         * Process-wide state shared by all service instances, filled lazily in sendNotification.
         */
        private var notificationManager: NotificationManager? = null

        private var id: Int = 0

        private var channel: NotificationChannel? = null

        private const val CHANNEL_NAME = "Уведомления РБК"

        /**
         * The only public constant here: the channel id that every push notification is posted to.
         */
        const val CHANNEL_ID = "channel-rbc"
    }
}
