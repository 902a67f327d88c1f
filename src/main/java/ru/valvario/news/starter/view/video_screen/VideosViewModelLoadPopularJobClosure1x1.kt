package ru.valvario.news.starter.view.video_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.video.VideosResponse

// Loads the first 10 popular videos; the remaining repository argument keeps its default.
internal class VideosViewModelLoadPopularJobClosure1x1(
    private val viewModel: VideosViewModel
) : suspend (CoroutineScope) -> Result<VideosResponse> {

    /**
     * The flag is read from the view model at call time, so each run uses its current value; 10
     * caps the first page.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<VideosResponse> =
        viewModel.videosRepository.getPopularVideos(viewModel.useXavier, 10)
}
