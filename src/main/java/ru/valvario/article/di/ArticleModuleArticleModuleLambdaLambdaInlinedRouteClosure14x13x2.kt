/*
 * Navigation destination content that decodes an ImageScreenRoute from the back stack entry and
 * renders ImageScreen with it.
 */
package ru.valvario.article.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.article.ui.nativeview.image.ImageScreen
import ru.valvario.images.api.ImageScreenRoute

class ArticleModuleArticleModuleLambdaLambdaInlinedRouteClosure14x13x2 :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The declared type on route tells toRoute which class to decode; without it the type
        // argument cannot be inferred.
        val route: ImageScreenRoute = backStackEntry.toRoute()

        ImageScreen(route)
    }
}
