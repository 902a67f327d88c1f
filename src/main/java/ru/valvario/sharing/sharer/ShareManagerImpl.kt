/*
 * Opens the system share chooser for a URL and sets the title to the given one or a default
 * string. The chooser gets an IntentSender from ShareDialogReceiver, so the app the user picks is
 * reported for the given link type. Failures to start the chooser are sent to analytics instead of
 * being thrown.
 */
package ru.valvario.sharing.sharer

import android.content.Context
import android.content.Intent

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.sharing.R
import ru.valvario.sharing.api.ShareLinkType
import ru.valvario.sharing.api.ShareManager
import ru.valvario.sharing.navigation.ShareDialogReceiver

internal class ShareManagerImpl(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val analytics: RbcAnalytics,
) : ShareManager {

    /**
     * The default title is resolved on the first share and reused afterwards, both as the fallback
     * title and as the chooser title.
     */
    private val defaultShareTitle by lazy { stringProvider.getString(R.string.share_default_title) }

    override fun share(
        url: String,
        linkType: ShareLinkType,
        title: String?,
    ) {
        // FLAG_ACTIVITY_NEW_TASK is set because startActivity runs on the injected Context, which
        // need not be an Activity.
        val chooser = Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, url)
                .putExtra(Intent.EXTRA_TITLE, title ?: defaultShareTitle),
            defaultShareTitle,
            ShareDialogReceiver.createPendingIntent(context, linkType).intentSender,
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        runCatching {
            context.startActivity(chooser)
        }.onFailure {
            analytics.reportException(it)
        }
    }
}
