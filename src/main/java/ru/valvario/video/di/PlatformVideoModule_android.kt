/*
 * Registers the Android video feature with Koin: screen view models, two player factories shared
 * as singletons, and a screen for each video route type.
 */
package ru.valvario.video.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ru.valvario.core.navigation.navigation
import ru.valvario.core.navigation.route
import ru.valvario.video.api.ui.VideoRoute
import ru.valvario.video.api.ui.WatchingVideoRoute
import ru.valvario.video.api.ui.YoutubePlayerRoute
import ru.valvario.video.ui.video.VideoScreen
import ru.valvario.video.ui.video.VideoScreenViewModel
import ru.valvario.video.ui.video.player.VideoPlayerFactory
import ru.valvario.video.ui.videoblockplayer.rbc.RbcVideoBlockExoPlayerFactory
import ru.valvario.video.ui.videoblockplayer.rbc.RbcVideoBlockPlayerViewModel
import ru.valvario.video.ui.watching.WatchVideoScreen
import ru.valvario.video.ui.watching.WatchVideoScreenViewModel
import ru.valvario.video.ui.youtube.YouTubePlayerScreen
import ru.valvario.video.ui.youtube.YouTubePlayerScreenViewModel

val PlatformVideoModule: Module = module {
    // viewModelOf builds each view model from its constructor and resolves every parameter from
    // the Koin graph, so those dependencies must be declared in some loaded module.
    viewModelOf(::YouTubePlayerScreenViewModel)
    viewModelOf(::RbcVideoBlockPlayerViewModel)
    viewModelOf(::WatchVideoScreenViewModel)
    viewModelOf(::VideoScreenViewModel)
    // singleOf makes one factory instance that all consumers share.
    singleOf(::RbcVideoBlockExoPlayerFactory)
    singleOf(::VideoPlayerFactory)
    navigation {
        // The route object arrives as it and is passed to its screen.
        route<YoutubePlayerRoute> { YouTubePlayerScreen(it) }
        route<WatchingVideoRoute> { WatchVideoScreen(it) }
        route<VideoRoute> { VideoScreen(it) }
    }
}
