/*
 * Keeps the YouTube player screen's state, built from the route's video id and start time. The
 * same tracker goes into that state, and its current position is passed to the timeline notifier
 * when the view model is cleared.
 */
package ru.valvario.video.ui.youtube

import ru.valvario.core.mvvm.BaseViewModel
import ru.valvario.video.api.domain.VideoTimeLineNotifier
import ru.valvario.video.api.ui.YoutubePlayerRoute
import ru.valvario.video.api.youtube.YouTubeCustomTracker

internal class YouTubePlayerScreenViewModel(private val route: YoutubePlayerRoute) : BaseViewModel<YouTubePlayerScreenState>() {

    private val notifier: VideoTimeLineNotifier = VideoTimeLineNotifier

    /**
     * Lazy and shared, so the state and onCleared use one instance.
     */
    private val tracker by lazy { YouTubeCustomTracker(route.time, route.videoId) }

    override fun initialState(): YouTubePlayerScreenState =
        YouTubePlayerScreenState(videoId = route.videoId, time = route.time, tracker = tracker)

    override fun onCleared() {
        // Report the last playback position when the screen goes away
        notifier.notify(tracker.current)
        super.onCleared()
    }
}
