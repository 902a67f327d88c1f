/*
 * Builds an IntentCreator for reified activity and route types; Routable comes from routable(),
 * and each intent targets the activity with the route as navigationJson text.
 */
@file:JvmName("IntentCreatorKt")

package ru.valvario.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.serialization.encodeToString

/**
 * Возвращает экземпляр [IntentCreator].
 */
inline fun <reified TActivity : Activity, reified TRoute : Route>
    intentCreator(): IntentCreator<TRoute> {

    return object : IntentCreator<TRoute>,
        Routable<TRoute> by routable() {
        override fun createIntent(context: Context, route: TRoute): Intent {
            return Intent(context, TActivity::class.java).apply {
                // Same key_rbc_route key the fragment creator uses for arguments.
                putExtra(
                    "key_rbc_route",
                    navigationJson.encodeToString(route)
                )
            }
        }
    }
}
