package ru.valvario.pro.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.pro.api.navigation.ProMainTabRoute
import ru.valvario.pro.ui.main.ProMainTabScreen

/** Контент экрана для [ProMainTabRoute] */
val ProModuleProModuleLambdaInlinedRouteClosure0x7x2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        entry.toRoute<ProMainTabRoute>()
        ProMainTabScreen()
    }
