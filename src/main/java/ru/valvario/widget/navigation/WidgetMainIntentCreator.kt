/*
 * Builds the Intent for a WidgetMainRoute by delegating to WidgetDeeplinkManager, while routing
 * support comes from the routable() delegate.
 */
package ru.valvario.widget.navigation

import android.content.Context
import android.content.Intent

import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.routable
import ru.valvario.widget.api.WidgetActivityIntentCreator
import ru.valvario.widget.api.WidgetMainRoute

/**
 * Opens MainActivity with the widget deeplink of the route's ticker as the Intent data, where
 * WidgetDeeplinkManager reads it back.
 */
data object WidgetMainIntentCreator : Routable<WidgetMainRoute> by routable(), WidgetActivityIntentCreator {

    /**
     * Only the route's tickerId is passed on; nothing else from the route reaches the Intent.
     */
    override fun createIntent(context: Context, route: WidgetMainRoute): Intent =
        WidgetDeeplinkManager.createIntent(context = context, tickerId = route.tickerId)
}
