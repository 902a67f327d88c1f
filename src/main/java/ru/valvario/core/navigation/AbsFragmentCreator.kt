package ru.valvario.core.navigation

import androidx.fragment.app.Fragment

/**
 * Создатель фрагмента для данного нави-аргумента.
 */
interface AbsFragmentCreator<TRoute : Route> : Routable<TRoute> {
    /**
     * Builds the fragment for this route; the route travels as its arguments.
     */
    fun newInstance(route: TRoute): Fragment
}
