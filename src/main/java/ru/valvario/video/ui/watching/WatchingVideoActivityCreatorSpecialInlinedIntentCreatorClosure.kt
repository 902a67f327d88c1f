/*
 * Builds the Intent that opens WatchingVideoActivity for a route, taking the serializer from the
 * delegated WatchingVideoRouteRoutable and storing the route as JSON in the "key_rbc_route" extra.
 */
package ru.valvario.video.ui.watching

import android.content.Context
import android.content.Intent
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Route
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.video.api.ui.WatchingVideoRoute

class WatchingVideoActivityCreatorSpecialInlinedIntentCreatorClosure :
    Routable<WatchingVideoRoute> by WatchingVideoRouteRoutable(),
    IntentCreator {

    /**
     * The cast throws ClassCastException for a route of any other type, so only routes that passed
     * isForRoute should reach this method.
     */
    override fun createIntent(context: Context, route: Route): Intent =
        Intent(context, WatchingVideoActivity::class.java)
            .putExtra(
                "key_rbc_route",
                navigationJson.encodeToString(
                    serializer,
                    route as WatchingVideoRoute
                )
            )
}
