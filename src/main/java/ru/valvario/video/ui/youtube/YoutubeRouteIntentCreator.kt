/*
 * Builds the launch intent for YouTubeActivity by serializing the YoutubeRoute with the shared
 * navigation Json into a single string extra; the Routable side comes from delegation to
 * routable().
 */
package ru.valvario.video.ui.youtube

import android.content.Context
import android.content.Intent
import kotlinx.serialization.encodeToString
import ru.valvario.core.navigation.IntentCreator
import ru.valvario.core.navigation.Routable
import ru.valvario.core.navigation.navigationJson
import ru.valvario.core.navigation.routable
import ru.valvario.video.api.ui.YoutubeRoute

class YoutubeRouteIntentCreator :
    Routable<YoutubeRoute> by routable<YoutubeRoute>(),
    IntentCreator<YoutubeRoute> {

    override fun createIntent(context: Context, route: YoutubeRoute): Intent {
        // The route travels as a JSON string under "key_rbc_route", so the activity has to decode
        // it with the same navigationJson.
        return Intent(
            context,
            YouTubeActivity::class.java
        ).putExtra(
            "key_rbc_route", navigationJson.encodeToString(route)
        )
    }
}
