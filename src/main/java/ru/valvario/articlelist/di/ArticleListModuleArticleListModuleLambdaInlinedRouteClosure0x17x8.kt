package ru.valvario.articlelist.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.articlelist.api.navigation.RadioArticleListRoute
import ru.valvario.articlelist.ui.radio.RadioArticleListScreen

/**
 * Content lambda for the RadioArticleListRoute destination. The typed route is decoded from the
 * entry's arguments and passed unchanged to RadioArticleListScreen.
 */
class ArticleListModuleArticleListModuleLambdaInlinedRouteClosure0x17x8 :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = entry.toRoute<RadioArticleListRoute>()
        RadioArticleListScreen(route)
    }
}
