package ru.valvario.radio.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import ru.valvario.radio.api.AudioPlayerRoute
import ru.valvario.radio.ui.player.AudioPlayerScreen

// Navigation destination that shows the audio player for the decoded route
val RadioModuleRadioModuleLambdaInlinedRouteClosure0x12x1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Decodes the typed AudioPlayerRoute from the back stack entry's arguments; it throws if
    // the entry was not navigated with that route.
    val route: AudioPlayerRoute = it.toRoute()
    AudioPlayerScreen(route)
}
