/*
 * Shows the article collection screen for one back-stack entry, handing it the route decoded from
 * that entry.
 */
package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.ArticleCollectionScreenRoute
import ru.valvario.articlelist.ui.collection.ArticleCollectionScreen

@Composable
internal fun articleCollectionScreenRouteContent(entry: NavBackStackEntry) {
    // The route's fields are read from the entry's arguments.
    val route = entry.toRoute<ArticleCollectionScreenRoute>()
    ArticleCollectionScreen(route)
}
