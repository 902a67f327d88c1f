package ru.valvario.push.notifications.domain

import android.content.Context
import android.content.Intent

import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.push.notifications.api.NotificationMainIntentCreator
import ru.valvario.push.notifications.api.PushNotificationLauncherRoute
import ru.valvario.push.notifications.api.PushNotificationPayload

/**
 * Opens MainActivity with the notification's deeplink as the Intent data, where
 * PushNotificationDeeplinkManager reads it back. FLAG_ACTIVITY_CLEAR_TOP brings an already running
 * instance back to the top, where the intent arrives through onNewIntent.
 */
data object NotificationMainIntentCreatorImpl :
    Routable<PushNotificationLauncherRoute> by routable(),
    NotificationMainIntentCreator {

    override fun createIntent(context: Context, route: PushNotificationLauncherRoute): Intent =
        PushNotificationDeeplinkManager.createIntent(
            context,
            PushNotificationPayload(
                title = route.title,
                messageBody = route.messageBody,
                url = route.url,
                newsId = route.newsId,
                project = route.project,
                showInBrowser = route.showInBrowser,
                notificationId = route.notificationId,
            ),
        ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
