/*
 * Wraps the live-video fetch as a suspend function object bound to one VideosViewModel, usable
 * wherever a suspend (CoroutineScope) -> Result lambda is expected.
 */
package ru.valvario.news.starter.view.video_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.video.LiveVideoModel

// Loads the live video for the videos screen.
internal class VideosViewModelLoadLiveJobClosure1x1(
    private val viewModel: VideosViewModel
) : suspend (CoroutineScope) -> Result<LiveVideoModel> {

    /**
     * Returns the repository's Result directly, with no mapping or retry.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<LiveVideoModel> =
        viewModel.videosRepository.getLiveVideo()
}
