/*
 * Declares the radio feature's Koin bindings. These are the mappers, repository and storage as
 * singletons, the interactor and the tab navigator each bound under two types, and an app
 * initializer. They also cover the view models, the UiModelComposable registrations and the
 * AudioPlayerRoute destination. Singles are created lazily on first get(), so the order of
 * declarations inside the module does not matter.
 */
package ru.valvario.radio.di

import androidx.navigation.compose.composable
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.core.navigation.navigation
import ru.valvario.core.utils.composer.composable
import ru.valvario.radio.api.AudioPlayerRoute
import ru.valvario.radio.api.RadioTabNavigator
import ru.valvario.radio.api.domain.RadioInteractor
import ru.valvario.radio.data.api.mapper.RadioStationMapper
import ru.valvario.radio.data.api.mapper.ShowcasesMapper
import ru.valvario.radio.data.repository.RadioRepository
import ru.valvario.radio.data.storage.RadioStationStorage
import ru.valvario.radio.domain.interactor.RadioInteractorImpl
import ru.valvario.radio.ui.media.RadioMediaTabUiModelComposable
import ru.valvario.radio.ui.media.RadioTabNavigatorImpl
import ru.valvario.radio.ui.media.RadioTabViewModel
import ru.valvario.radio.ui.miniradioplayer.MiniRadioPlayerUiModelComposable
import ru.valvario.radio.ui.miniradioplayer.MiniRadioPlayerViewModel
import ru.valvario.radio.ui.player.AudioPlayerViewModel
import ru.valvario.radio.ui.podcastblockplayer.PodcastBlockPlayerUiModelComposable
import ru.valvario.radio.ui.podcastblockplayer.PodcastBlockPlayerViewModel
import ru.valvario.radio.ui.section.material.SectionInMaterialUiModelComposable
import ru.valvario.radio.ui.section.material.SectionInMaterialViewModel
import ru.valvario.radio.utils.RadioAnalytics
import ru.valvario.radio.utils.RadioStationsAppInitializer

/**
 * Radio: stations and showcases, the selected station, the radio tab of the media screen, the mini
 * and podcast block players, and the full-screen AudioPlayerRoute destination.
 */
val radioModule = module {
    singleOf(::RadioStationMapper)
    singleOf(::ShowcasesMapper)
    singleOf(::RadioRepository)
    singleOf(::RadioStationStorage)

    // One interactor for the api type and for the radio screens, which ask for the implementation.
    single {
        RadioInteractorImpl(
            repository = get(),
            storage = get(),
            remoteConfig = get(),
            analytics = get(),
        )
    } binds arrayOf(RadioInteractorImpl::class, RadioInteractor::class)

    singleOf(::RadioAnalytics)

    // The radio list collects scroll requests from the implementation, others navigate by the api.
    single {
        RadioTabNavigatorImpl(
            mediaTabNavigator = get(),
        )
    } binds arrayOf(RadioTabNavigatorImpl::class, RadioTabNavigator::class)

    appInitializer { RadioStationsAppInitializer(get()) }

    // viewModelOf builds each view model from its constructor, resolving every parameter from Koin
    // or from parameters passed at the call site.
    viewModelOf(::RadioTabViewModel)
    viewModelOf(::MiniRadioPlayerViewModel)
    // The route and the block model come in as parameters (parametersOf) from their screens.
    viewModelOf(::AudioPlayerViewModel)
    viewModelOf(::PodcastBlockPlayerViewModel)
    // The material's model comes in as a parameter from the section composable.
    viewModelOf(::SectionInMaterialViewModel)

    // Each call registers a UiModelComposable, so screens can draw that ui model type without
    // depending on the radio module.
    composable(RadioMediaTabUiModelComposable)
    composable(MiniRadioPlayerUiModelComposable)
    composable(PodcastBlockPlayerUiModelComposable)
    composable(SectionInMaterialUiModelComposable)

    navigation {
        // Adds the full-screen player destination to the navigation graph, typed by
        // AudioPlayerRoute.
        composable<AudioPlayerRoute>(content = RadioModuleRadioModuleLambdaInlinedRouteClosure0x12x1)
    }
}
