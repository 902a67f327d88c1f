/*
 * Declares how an Intent is built from a route of the creator's route type.
 */
package ru.valvario.core.navigation

import android.content.Context
import android.content.Intent

/**
 * Создатель интента для данного нави-аргумента.
 */
interface AbsIntentCreator<TRoute : Route> : Routable<TRoute> {
    fun createIntent(context: Context, route: TRoute): Intent
}
