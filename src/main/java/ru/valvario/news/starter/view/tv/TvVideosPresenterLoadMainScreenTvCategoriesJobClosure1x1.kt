/*
 * Suspending function object that fetches TV categories through the presenter's videos repository.
 */
package ru.valvario.news.starter.view.tv

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.model.video.TvCategory

internal class TvVideosPresenterLoadMainScreenTvCategoriesJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<List<TvCategory>> {
    /**
     * Returns the repository's Result directly, without mapping or retry.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<TvCategory>> =
        presenter.videosRepository.getTvCategories()
}
