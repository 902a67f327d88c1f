/*
 * Sends a list of videos that is already loaded to the presenter's current view, as a suspend step
 * run in a coroutine scope.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.tv.domain.VideosData

internal class TvVideosPresenterLoadCategoryVideosClosure1x1(
    private val presenter: TvVideosPresenter,
    private val videosData: List<VideosData>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // When the presenter has no view, showVideos is skipped and the result is null.
        return presenter.view?.showVideos(videosData)
    }
}
