package ru.valvario.articlelist.di

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.ArticleListMainTabRoute
import ru.valvario.articlelist.ui.list.ArticleListScreen

/**
 * Content lambda for the ArticleListMainTabRoute destination. Decoding still runs, so arguments
 * that do not match ArticleListMainTabRoute fail here before the list is composed.
 */
@Composable
internal fun articleListMainTabRouteContent(entry: NavBackStackEntry) {
    // The route is decoded even though the screen does not take it.
    entry.toRoute<ArticleListMainTabRoute>()
    ArticleListScreen()
}
