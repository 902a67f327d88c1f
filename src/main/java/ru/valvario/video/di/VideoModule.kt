package ru.valvario.video.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.binds
import org.koin.dsl.module
import ru.valvario.core.app.info.initializer.appInitializer
import ru.valvario.core.navigation.intentCreator
import ru.valvario.core.resources.text.StringProvider
import ru.valvario.core.utils.composer.composable
import ru.valvario.video.api.domain.repository.VideosRepository
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository
import ru.valvario.video.domain.VideoInteractor
import ru.valvario.video.domain.VideosRepositoryImpl
import ru.valvario.video.ui.banner.VideoPlayerBannerUiModelComposable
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
        VideosRepositoryImpl(
            mobileV3Api = get(),
            analytics = get(),
        )
    } binds arrayOf(VideosRepositoryImpl::class, VideosRepository::class)

    singleOf(::VideoInteractor)

    // Impl or NoOp by remote config, chosen once when first resolved.
    single<VideoViewedMarkRepository> { VideoViewedMarkRepository(get(), get()) }

    appInitializer { VideoViewedMarkCleanerAppInitializer(get()) }

    viewModelOf(::VideoTabScreenViewModel)
    viewModelOf(::VideoViewModel)
    viewModelOf(::WatchingVideoViewModel)
    composable(VideoBlockPlayerUiModelComposable)

    composable(VideoMediaTabUiModelComposable)
    composable(VideoPlayerBannerUiModelComposable)

    intentCreator(YouTubeActivity.Creator)
}
