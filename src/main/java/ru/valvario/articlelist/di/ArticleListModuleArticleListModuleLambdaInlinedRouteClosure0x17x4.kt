package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.RecentRoute
import ru.valvario.articlelist.ui.recent.RecentNewsScreen

/**
 * Content lambda for the RecentRoute destination. Decoding still runs, so arguments that do not
 * match RecentRoute fail here before the screen is composed.
 */
@Composable
internal fun recentRouteContent(entry: NavBackStackEntry) {
    // The route is decoded even though the screen does not take it.
    entry.toRoute<RecentRoute>()
    RecentNewsScreen()
}
