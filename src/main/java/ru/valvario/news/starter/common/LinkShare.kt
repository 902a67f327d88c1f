/*
 * Shares a link through the system chooser and learns which kind of link was shared. share builds
 * a plain-text send intent and gives the chooser an IntentSender from getPendingBroadcast. The
 * system fires it at ShareDialogReceiver, with the LinkType name under LINK_TYPE, once a target is
 * picked.
 */
package ru.valvario.news.starter.common

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R

interface LinkShare {

    fun share(
        context: Context,
        url: String,
        linkType: LinkType,
        title: String = context.getString(R.string.share),
        rbcAnalytics: RbcAnalytics? = null
    ) {
        // Any exception is reported to rbcAnalytics when one is given and is otherwise swallowed,
        // so the chooser simply doesn't open.
        try {
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, url)
                putExtra(Intent.EXTRA_TITLE, title)
            }
            // The chooser heading is always R.string.share; the title argument only goes into
            // EXTRA_TITLE.
            val shareTitleString = context.getString(R.string.share)
            val pi: PendingIntent = getPendingBroadcast(context, linkType.name)
            context.startActivity(Intent.createChooser(sendIntent, shareTitleString, pi.intentSender))
        } catch (e: Exception) {
            rbcAnalytics?.reportException(e)
        }
    }

    @SuppressLint("WrongConstant", "UnspecifiedImmutableFlag")
    fun getPendingBroadcast(context: Context, linkType: String): PendingIntent {
        return takeSdkNotLowerThan(
            Build.VERSION_CODES.S,
            {
                val intent = Intent(context, ShareDialogReceiver::class.java)
                intent.putExtra(LINK_TYPE, linkType)
                PendingIntent.getBroadcast(
                    context,
                    100,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            },
            {
                val intent = Intent(context, ShareDialogReceiver::class.java)
                intent.putExtra(LINK_TYPE, linkType)
                PendingIntent.getBroadcast(
                    context,
                    100,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        )
    }

    enum class LinkType {
        NEWS,
        VIDEO,
        APP,
        TICKER
    }

    companion object {
        const val LINK_TYPE = "linkType"
    }
}
