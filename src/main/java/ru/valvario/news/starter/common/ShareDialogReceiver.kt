/*
 * Reports an analytics event when the user picks a target in the system share chooser. The
 * broadcast carries the chosen component and a link-type name, which select an app-link or
 * content-link event tagged with the chosen package.
 */
package ru.valvario.news.starter.common

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction

class ShareDialogReceiver : BroadcastReceiver(), KoinComponent {
    private val rbcAnalytics: RbcAnalytics by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra, or one that is not a ComponentName, gives a null package, and the event
        // is still reported.
        val selectedCmp = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName
        val selectedPackage = selectedCmp?.packageName
        // valueOf throws for a name that matches no LinkType constant; a missing extra gives null
        // and reaches the empty else branch, so nothing is reported.
        val type = intent.getStringExtra("linkType")?.let { LinkShare.LinkType.valueOf(it) }

        when (type) {
            LinkShare.LinkType.APP -> {
                rbcAnalytics.reportEvent(EventAction.AppShareLinkSent(selectedPackage))
            }

            LinkShare.LinkType.NEWS -> {
                rbcAnalytics.reportEvent(EventAction.ContentShareLinkSent(selectedPackage))
            }

            else -> {}
        }
    }

    companion object {
        const val SHARE_REQUEST_CODE = 100
    }
}
