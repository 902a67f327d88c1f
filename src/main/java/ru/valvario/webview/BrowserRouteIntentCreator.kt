/*
 * Turns a browser route into a plain ACTION_VIEW intent for its url, so the system chooses the app
 * that opens it. Route matching comes from the delegated routable().
 */
package ru.valvario.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.webview.api.BrowserRoute

data object BrowserRouteIntentCreator : Routable<BrowserRoute> by routable(), IntentCreator<BrowserRoute> {
    override fun createIntent(context: Context, route: BrowserRoute): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(route.url))
    }
}
