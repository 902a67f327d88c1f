/*
 * Shows the category screen for one back-stack entry, passing it the route decoded from that
 * entry.
 */
package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.CategoryNewsRoute
import ru.valvario.articlelist.ui.category.CategoryScreen

@Composable
internal fun categoryNewsRouteContent(entry: NavBackStackEntry) {
    // The route's values come from the entry's arguments.
    val route = entry.toRoute<CategoryNewsRoute>()
    CategoryScreen(route)
}
