/*
 * Renders the material article screen for one navigation destination. It decodes the back stack
 * entry's arguments into a typed MaterialRoute and hands that route to MaterialScreen, which draws
 * the content.
 */
package ru.valvario.material.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.material.api.MaterialRoute
import ru.valvario.material.ui.MaterialScreen

val MaterialModuleMaterialModuleLambdaInlinedRouteClosure0x9x1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    run {
        val route = entry.toRoute<MaterialRoute>()
        MaterialScreen(
            route = route,
        )
    }
}
