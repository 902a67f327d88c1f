/*
 * Renders the web material screen for one navigation destination. It decodes the back stack
 * entry's arguments into a typed WebMaterialRoute and passes the result to WebMaterialScreen,
 * which draws the page.
 */
package ru.valvario.material.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.material.ui.web.WebMaterialScreen

val MaterialModuleMaterialModuleLambdaInlinedRouteClosure0x9x2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    run {
        val route = entry.toRoute<WebMaterialRoute>()
        WebMaterialScreen(
            route = route,
        )
    }
}
