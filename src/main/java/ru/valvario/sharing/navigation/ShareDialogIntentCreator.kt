/*
 * Builds the system share-sheet Intent for a ShareDialogRoute: plain text in EXTRA_TEXT, a title,
 * and a chooser whose IntentSender notifies ShareDialogReceiver of the picked app, tagged with the
 * route's link type.
 */
package ru.valvario.sharing.navigation

import android.content.Context
import android.content.Intent

import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.sharing.api.ShareDialogRoute
import ru.valvario.sharing.ui.Strings

class ShareDialogIntentCreator : Routable<ShareDialogRoute> by routable(), IntentCreator<ShareDialogRoute> {

    /**
     * Resolved on first use, so the localized strings are read then rather than at construction.
     */
    private val defaultShareTitle by lazy {
        Strings.localized().shareDefaultTitle
    }

    override fun createIntent(context: Context, route: ShareDialogRoute): Intent {
        val textIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, route.text)
        }

        // apply returns the same object, so intent and textIntent are one Intent.
        val intent = textIntent.apply {
            putExtra(Intent.EXTRA_TITLE, route.dialogTitle ?: defaultShareTitle)
        }
        val shareTitle = defaultShareTitle

        val pendingIntent = ShareDialogReceiver.createPendingIntent(context, route.linkType)
        return Intent.createChooser(intent, shareTitle, pendingIntent.intentSender)
    }
}
