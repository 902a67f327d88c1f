/*
 * Koin bindings for the TV presentation layer, with each presenter built from the VideosRepository
 * and RemoteConfig that Koin resolves.
 */
package ru.valvario.tv.di

import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.tv.ui.main.TvVideosPresenter
import ru.valvario.tv.ui.search.TvSearchPresenter
import ru.valvario.tv.ui.video.TvVideoViewModel
import ru.valvario.video.api.domain.repository.VideosRepository

val tvModule = module {
    // factory creates a new presenter on every lookup rather than sharing one instance.
    factory { TvVideosPresenter(get<VideosRepository>()) }
    factory { TvSearchPresenter(get<VideosRepository>(), get<RemoteConfig>()) }
    // TvVideoActivity resolves its view model through Koin (by viewModel()).
    viewModelOf(::TvVideoViewModel)
}
