/*
 * Serves as the composable content of a navigation destination, turning a back stack entry into
 * the watching-video screen.
 */
package ru.valvario.video.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.ui.watching.WatchVideoScreen

class PlatformVideoModuleAndroidPlatformVideoModuleLambdaInlinedRouteClosure0x5x2 :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // toRoute decodes the entry's saved arguments back into a typed WatchingVideoRoute
        // instance.
        val route = entry.toRoute<WatchingVideoRoute>()
        WatchVideoScreen(route)
    }
}
