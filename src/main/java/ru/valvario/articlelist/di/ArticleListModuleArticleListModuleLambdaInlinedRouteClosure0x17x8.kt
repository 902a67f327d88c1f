/*
 * Shows the radio article list screen for one back-stack entry, passing it the route decoded from
 * that entry.
 */
package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.ui.radio.RadioArticleListScreen

@Composable
internal fun radioArticleListRouteContent(entry: NavBackStackEntry) {
    // The route is rebuilt from the entry's arguments.
    val route = entry.toRoute<RadioArticleListRoute>()
    RadioArticleListScreen(route)
}
