/*
 * Holds a deferred graph-building block and replays it into whichever NavGraphBuilder registerIn
 * receives.
 */
package ru.valvario.core.navigation

import androidx.navigation.NavGraphBuilder

class NavigationSubGraphBuilder(
    private val block: NavGraphBuilder.() -> Unit
) {
    fun registerIn(builder: NavGraphBuilder) {
        builder.block()
    }
}
