/*
 * Builds the intent that opens MainActivity for a tapped push notification from a
 * PushNotificationLauncherRoute, and registers itself as that route's creator through the routable
 * delegate. The route's fields travel twice: once encoded into the intent data as a
 * PushNotificationPayload URL, and once as separate extras.
 */
package ru.valvario.push.notifications.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.main.api.MainActivity
import ru.valvario.push.notifications.api.NotificationMainIntentCreator
import ru.valvario.push.notifications.api.PushNotificationLauncherRoute
import ru.valvario.push.notifications.api.PushNotificationPayload

data object NotificationIntentCreator :
    Routable<PushNotificationLauncherRoute> by routable(),
    NotificationMainIntentCreator {
    const val Action = "ru.valvario.news.starter.ACTION_NOTIFICATION"

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an already running instance back to the top, where the
     * intent arrives through onNewIntent. MainActivity reads the notification from the data
     * (the deeplink PushNotificationDeeplinkManager handles).
     */
    override fun createIntent(context: Context, route: PushNotificationLauncherRoute): Intent {
        return Intent(
            context,
            MainActivity::class.java,
        )
            .setAction(Action)
            .setData(Uri.parse(with(route) {
                // The payload takes the route's fields positionally, so this order must match
                // PushNotificationPayload's constructor parameters. messageBody travels only in
                // this data URL, because the extras below leave it out.
                PushNotificationPayload(title, messageBody, url, newsId, project, showInBrowser, notificationId)
            }.toUrl().toString()))
            .setPackage("ru.valvario.news.starter")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("id", route.newsId)
            .putExtra("title", route.title)
            .putExtra("url", route.url)
            .putExtra("project", route.project)
            .putExtra("show_in_browser", route.showInBrowser)
            .putExtra("notificationId", route.notificationId)
    }
}
