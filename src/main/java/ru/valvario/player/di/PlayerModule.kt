/*
 * Koin module for the player. singleOf builds each class once and resolves its constructor
 * parameters from the graph.
 */
package ru.valvario.player.di

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.valvario.core.utils.composer.composable
import ru.valvario.player.MediaPlayerAnalytics
import ru.valvario.player.data.MicroItMetadataRepository
import ru.valvario.player.ui.PlayerUiModelComposable

/**
 * The player with its session and controller (platform part), the programme metadata it shows,
 * its analytics, and the banner drawn for PlayerUiModel.
 */
val playerModule = module {
    // The platform player bindings come in through includes, so loading playerModule also loads
    // them.
    includes(PlatformPlayerModule)

    singleOf(::MicroItMetadataRepository)
    singleOf(::MediaPlayerAnalytics)

    // Registers PlayerUiModelComposable through composable.
    composable(PlayerUiModelComposable)
}
