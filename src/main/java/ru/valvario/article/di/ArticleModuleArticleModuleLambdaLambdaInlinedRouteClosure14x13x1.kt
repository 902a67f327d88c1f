/*
 * Navigation destination content that decodes an ArticleHostRoute from the back stack entry and
 * shows ArticleHostScreen for it.
 */
package ru.valvario.article.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.article.api.ArticleHostRoute
import ru.valvario.article.ui.host.ArticleHostScreen

class ArticleModuleArticleModuleLambdaLambdaInlinedRouteClosure14x13x1 :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // toRoute rebuilds the typed route from the entry's arguments, so this entry must belong
        // to an ArticleHostRoute destination.
        val route = backStackEntry.toRoute<ArticleHostRoute>()
        ArticleHostScreen(route)
    }
}
