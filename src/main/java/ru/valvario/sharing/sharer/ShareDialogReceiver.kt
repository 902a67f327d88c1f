/*
 * Turns the system share chooser's callback into an analytics event. createPendingIntent builds
 * the PendingIntent whose sender is handed to the chooser, and stores the link type's enum name as
 * an extra. When the user picks a target, onReceive reads that name back along with the chosen
 * component and reports an event for App and News links.
 */
package ru.valvario.sharing.sharer

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.sharing.api.ShareLinkType

/**
 * Reports which application a link was shared with from the system share chooser.
 * The chosen package may be null.
 */
internal class ShareDialogReceiver : BroadcastReceiver(), KoinComponent {

    private val analytics: RbcAnalytics by inject()

    override fun onReceive(context: Context, intent: Intent) {
        val clickedPackageName =
            intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.packageName
        val linkTypeName = intent.getStringExtra(LinkTypeKey)
        // If the extra is missing, the method returns without reporting anything. valueOf throws
        // on a name that matches no ShareLinkType constant.
        val linkType = linkTypeName?.let { ShareLinkType.valueOf(it) } ?: return

        // App and News links produce an event carrying the package name, which may be null. Any
        // other type maps to null, so no event is reported.
        when (linkType) {
            ShareLinkType.App -> EventAction.ShareAppClicked(clickedPackageName)
            ShareLinkType.News -> EventAction.ShareNewsClickedApp(clickedPackageName)
            else -> null
        }?.let(analytics::reportEvent)
    }

    companion object {

        private const val LinkTypeKey = "linkType"

        private const val ShareRequestCode = 100

        /**
         * Every link type uses the same request code and component, so the link type is carried
         * only by the extra.
         */
        fun createPendingIntent(context: Context, type: ShareLinkType): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                ShareRequestCode,
                Intent(context, ShareDialogReceiver::class.java).putExtra(LinkTypeKey, type.name),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )
    }
}
