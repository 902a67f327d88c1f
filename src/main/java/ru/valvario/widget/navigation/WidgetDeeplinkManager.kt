/*
 * Turns widget deeplink URLs into ticker ids and hands them to a listener, keeping one pending id
 * until a listener is set. handleUrl parses and stores the id, then tries delivery. Assigning the
 * listener also tries delivery, so a URL handled before anyone listens is not lost. createIntent
 * builds the matching URL into an Intent that opens MainActivity.
 */
package ru.valvario.widget.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.properties.Delegates
import ru.valvario.main.api.MainActivity
import ru.valvario.widget.api.WidgetDeeplinkHandler

class WidgetDeeplinkManager : WidgetDeeplinkHandler {

    private var requestedTicker: Int? = null

    override var listener: ((tickerId: Int) -> Unit)? by Delegates.observable(null) { _, _, _ ->
        invokeToListener()
    }

    // The requested ticker is kept until a listener is there to receive it
    private fun invokeToListener() {
        listener?.let { listener ->
            requestedTicker?.let {
                listener.invoke(it)
                // The id is cleared after delivery so that a later listener does not receive it
                // again.
                requestedTicker = null
            }
        }
    }

    override fun handleUrl(url: String) =
        if (url.startsWith(Scheme)) {
            val tickerId = url.replace("$Scheme://", "").toIntOrNull() ?: return false
            requestedTicker = tickerId
            invokeToListener()
            true
        } else false

    companion object {
        fun createIntent(context: Context, tickerId: Int): Intent =
            Intent(
                context,
                MainActivity::class.java
            ).setData(Uri.parse(deeplinkFor(tickerId)))

        private const val Scheme = "rbc-ticker-widget"

        private fun deeplinkFor(tickerId: Int): String = "$Scheme://$tickerId"
    }
}
