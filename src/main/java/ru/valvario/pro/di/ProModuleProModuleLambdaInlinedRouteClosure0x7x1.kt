package ru.valvario.pro.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

import ru.valvario.pro.api.navigation.ProFeedFilterRoute
import ru.valvario.pro.ui.feedfilter.ProFeedFilterScreen

/** Контент экрана для [ProFeedFilterRoute] */
val ProModuleProModuleLambdaInlinedRouteClosure0x7x1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        entry.toRoute<ProFeedFilterRoute>()
        ProFeedFilterScreen()
    }
