/*
 * Wraps one category-videos request as a suspend function of a CoroutineScope, returning the
 * repository's Result without changing it.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.video.api.domain.model.VideosResponse

internal class TvVideosPresenterLoadCategoryVideosCategoryVideosJobClosure1x1(
    private val presenter: TvVideosPresenter,
    private val categoryId: String,
    private val limit: Int?,
    private val after: String?
) : suspend (CoroutineScope) -> Result<VideosResponse> {
    override suspend fun invoke(scope: CoroutineScope) : Result<VideosResponse> {
        // The scope is not used, and categoryId, limit and after are passed on as given, nulls
        // included.
        return presenter.videosRepository.getCategoryVideos(categoryId, limit, after)
    }
}
