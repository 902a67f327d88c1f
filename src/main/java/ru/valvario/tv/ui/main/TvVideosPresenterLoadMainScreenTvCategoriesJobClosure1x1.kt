/*
 * Wraps the TV-category request on the presenter's repository as a suspend function of a
 * CoroutineScope, returning the repository's Result as it is.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.video.api.domain.model.TvCategory

internal class TvVideosPresenterLoadMainScreenTvCategoriesJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<List<TvCategory>> {
    override suspend fun invoke(scope: CoroutineScope) : Result<List<TvCategory>> =
        presenter.videosRepository.getTvCategories()
}
