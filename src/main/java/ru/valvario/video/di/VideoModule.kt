/*
 * This Koin module wires the video feature. It includes PlatformVideoModule and registers
 * singletons for the repository, the interactor and the viewed-mark repository, plus an app
 * initializer, view models, navigation routes, UI model composables and an intent creator. Koin
 * creates instances only when they are first resolved, so the order of definitions in the block
 * does not decide when anything is built. Every constructor dependency must have a definition
 * here, in the included module or in another loaded module.
 */
package ru.valvario.video.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.core.navigation.intentCreator
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.core.utils.composer.composable
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.api.ui.ChannelsListRoute
import ru.valvario.video.api.ui.VideosListRoute
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository
import ru.valvario.video.domain.VideoInteractor
import ru.valvario.video.domain.VideosRepositoryImpl
import ru.valvario.video.ui.banner.VideoPlayerBannerUiModelComposable
import ru.valvario.video.ui.channel.ChannelListScreen
import ru.valvario.video.ui.channel.ChannelListScreenViewModel
import ru.valvario.video.ui.channels.ChannelsListViewModel
import ru.valvario.video.ui.list.VideoListScreen
import ru.valvario.video.ui.list.VideoListScreenViewModel
import ru.valvario.video.ui.list.VideosListViewModel
import ru.valvario.video.ui.main.VideoMainTabScreenViewModel
import ru.valvario.video.ui.main.VideosViewModel
import ru.valvario.video.ui.media.VideoMediaTabUiModelComposable
import ru.valvario.video.ui.media.VideoTabScreenViewModel
import ru.valvario.video.ui.video.VideoViewModel
import ru.valvario.video.ui.videoblockplayer.VideoBlockPlayerUiModelComposable
import ru.valvario.video.ui.watching.WatchingVideoViewModel
import ru.valvario.video.ui.youtube.YouTubeActivity
import ru.valvario.video.utils.VideoViewedMarkCleanerAppInitializer

/**
 * Video: the videos repository (also read by TV), the viewed marks, the media tab's video tab, the
 * video block player and player banner composables, the Fragment-era view models, the YouTube
 * activity's intent creator, and (through PlatformVideoModule) the video, watching and YouTube
 * destinations.
 */
val videoModule = module {
    includes(PlatformVideoModule)

    // One repository for the api type (TV, channels, lists) and for the screens and interactor,
    // which ask for the implementation.
    single {
        // mobileV3Api and analytics are resolved from definitions outside this block, and the
        // named arguments keep each one on its own parameter.
        VideosRepositoryImpl(
            mobileV3Api = get(),
            analytics = get(),
        )
    } binds arrayOf(VideosRepositoryImpl::class, VideosRepository::class)

    // singleOf builds VideoInteractor by resolving each constructor parameter by type, once per
    // container.
    singleOf(::VideoInteractor)

    // Impl or NoOp by remote config, chosen once when first resolved.
    single<VideoViewedMarkRepository> { VideoViewedMarkRepository(get(), get()) }

    appInitializer { VideoViewedMarkCleanerAppInitializer(get()) }

    // viewModelOf gives each ViewModel owner its own instance, unlike the single definitions
    // above.
    viewModelOf(::VideoTabScreenViewModel)
    viewModelOf(::VideoViewModel)
    viewModelOf(::WatchingVideoViewModel)
    composable(VideoBlockPlayerUiModelComposable)

    // The channels and video lists the video tab opens (search is the list's search bar).
    viewModelOf(::ChannelListScreenViewModel)
    viewModelOf(::ChannelsListViewModel)
    // This is written out because the first argument, the route, comes from the caller's
    // parameters through params.get(). The repository, mark repository, analytics and remote
    // config are resolved from the container by type.
    viewModel { params -> VideoListScreenViewModel(params.get(), get(), get(), get(), get()) }
    navigation {
        // Each route type maps to the screen drawn when it is navigated to, and VideoListScreen
        // receives the VideosListRoute instance itself.
        route<ChannelsListRoute> { ChannelListScreen() }
        route<VideosListRoute> { VideoListScreen(it) }
    }
    viewModel {
        // This is written out because StringProvider is built here from the Android context
        // instead of being resolved from the container.
        VideoMainTabScreenViewModel(
            stringProvider = StringProvider(androidContext()),
            interactor = get(),
            networkConnectivityService = get(),
            analytics = get(),
        )
    }
    viewModelOf(::VideosViewModel)
    viewModelOf(::VideosListViewModel)

    // Registers the UI model composables that draw the media tab's video tab and the player
    // banner.
    composable(VideoMediaTabUiModelComposable)
    composable(VideoPlayerBannerUiModelComposable)

    intentCreator(YouTubeActivity.Creator)
}
