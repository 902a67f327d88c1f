/*
 * Routable that can also build the Intent that ExternalRouter launches for its route.
 */
package ru.valvario.core.navigation

import android.content.Context
import android.content.Intent

interface IntentCreator<TRoute: Route>: Routable<TRoute> {
    fun createIntent(context: Context, route: TRoute): Intent
}
