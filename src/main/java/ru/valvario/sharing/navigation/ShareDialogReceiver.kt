/*
 * Receives the chooser's callback after the user picks a share target and reports the chosen
 * package to analytics, split by link type. createPendingIntent builds the broadcast that the
 * chooser fires. The link type travels as its enum name under LinkTypeKey and is turned back into
 * a ShareLinkType with valueOf in onReceive.
 */
package ru.valvario.sharing.navigation

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.sharing.api.ShareLinkType

class ShareDialogReceiver : BroadcastReceiver(), KoinComponent {

    private val analytics: RbcAnalytics by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // The system chooser sets this extra. If it is missing, appName is null and the event is
        // still reported.
        val componentName = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        val appName = componentName?.packageName
        intent.getStringExtra(LinkTypeKey)?.let { type ->
            ShareLinkType.valueOf(type)?.let { linkType ->
                analytics.report {
                    // Link types other than App and News report nothing.
                    when (linkType) {
                        ShareLinkType.App -> shareAppClicked(appName)
                        ShareLinkType.News -> newsShareClickedApp(appName)
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {

        /**
         * A fixed request code with FLAG_UPDATE_CURRENT means every call yields the same
         * PendingIntent with its extra replaced, so the latest link type wins.
         */
        private const val ShareRequestCode = 100
        private const val LinkTypeKey = "linkType"

        fun createPendingIntent(context: Context, type: ShareLinkType): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                ShareRequestCode,
                Intent(context, ShareDialogReceiver::class.java)
                    .putExtra(LinkTypeKey, type.name),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                },
            )
    }
}
