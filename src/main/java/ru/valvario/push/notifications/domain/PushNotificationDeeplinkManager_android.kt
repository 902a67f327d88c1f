/*
 * Builds an intent that opens MainActivity, with the payload's url, parsed into a Uri, set as the
 * intent's data.
 */
package ru.valvario.push.notifications.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.valvario.main.api.MainActivity
import ru.valvario.push.notifications.api.PushNotificationPayload

fun PushNotificationDeeplinkManager.Companion.createIntent(
    context: Context,
    payload: PushNotificationPayload,
): Intent {
    return Intent(
        context,
        MainActivity::class.java,
    ).setData(Uri.parse(payload.toUrl().toString()))
}
