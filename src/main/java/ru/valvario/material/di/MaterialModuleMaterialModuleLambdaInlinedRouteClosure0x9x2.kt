package ru.valvario.material.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.material.api.WebMaterialRoute
import ru.valvario.material.ui.web.WebMaterialScreen

class MaterialModuleMaterialModuleLambdaInlinedRouteClosure0x9x2 : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val route = entry.toRoute<WebMaterialRoute>()
        // toRoute rebuilds WebMaterialRoute from this entry's arguments. It only works when the
        // destination was registered with the WebMaterialRoute type.
        WebMaterialScreen(
            route = route,
        )
    }
}
