/*
 * Provides the composable body of a navigation destination that turns a back stack entry into the
 * video screen.
 */
package ru.valvario.video.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.ui.video.VideoScreen

class PlatformVideoModuleAndroidPlatformVideoModuleLambdaInlinedRouteClosure0x5x3 :
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The entry's arguments are decoded into a VideoRoute, which is the only input VideoScreen
        // receives here.
        val route = entry.toRoute<VideoRoute>()
        VideoScreen(route)
    }
}
