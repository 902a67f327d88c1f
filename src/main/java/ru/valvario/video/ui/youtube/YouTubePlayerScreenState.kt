/*
 * Holds the video id, start time and tracker used by the YouTube player screen.
 */
package ru.valvario.video.ui.youtube

import ru.valvario.core.mvvm.ViewModelState
import ru.valvario.video.api.youtube.YouTubeCustomTracker

data class YouTubePlayerScreenState(
    val videoId: String,
    val time: Float,
    val tracker: YouTubeCustomTracker,
) : ViewModelState
