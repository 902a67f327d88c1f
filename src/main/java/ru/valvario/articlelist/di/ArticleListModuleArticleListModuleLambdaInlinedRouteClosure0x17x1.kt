/*
 * Renders the favorites destination: converts the back-stack entry into a FavoritesRoute with
 * Navigation's toRoute, then shows FavoriteListScreen, which takes no arguments.
 */
package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.articlelist.api.navigation.FavoritesRoute
import ru.valvario.articlelist.ui.favorites.FavoriteListScreen

@Composable
internal fun favoritesRouteContent(it: NavBackStackEntry) {
    val route = it.toRoute<FavoritesRoute>()
    FavoriteListScreen()
}
