/*
 * Turns a UrlRoute into a view intent for its URL, taking serializer, class and route matching
 * from UrlRouteRoutable by delegation.
 */
package ru.valvario.core.navigation.definedcreators

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.valvario.core.navigation.AbsIntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.UrlRoute

data object UrlRouteIntentCreator : AbsIntentCreator<UrlRoute>, Routable<UrlRoute> by UrlRouteRoutable() {
    override fun createIntent(context: Context, route: UrlRoute): Intent {
        // The system picks which app opens the parsed URL.
        return Intent(Intent.ACTION_VIEW, Uri.parse(route.url))
    }
}
