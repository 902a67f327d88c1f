/*
 * Suspending function object that fetches the anons list through the presenter's videos
 * repository.
 */
package ru.valvario.news.starter.view.tv

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.model.video.AnonsModel

internal class TvVideosPresenterLoadMainScreenAnonsJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<List<AnonsModel>> {
    /**
     * Returns the repository's Result unchanged, failures included.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<List<AnonsModel>> =
        presenter.videosRepository.getAnons()
}
