/*
 * Wraps the recent TV-category fetch as a suspend function object bound to one VideosViewModel.
 */
package ru.valvario.news.starter.view.video_screen

import kotlinx.coroutines.CoroutineScope
import ru.valvario.news.starter.model.video.TvCategory

// Loads the recent TV categories for the videos screen.
internal class VideosViewModelLoadTvCategoriesJobClosure1x1(
    private val viewModel: VideosViewModel
) : suspend (CoroutineScope) -> Result<List<TvCategory>> {

    /**
     * Hands back the repository's Result unchanged; the scope parameter only satisfies the
     * function type.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<TvCategory>> =
        viewModel.videosRepository.getRecentTvCategories()
}
