/*
 * Suspending function object that fetches the live video through the presenter's videos
 * repository.
 */
package ru.valvario.news.starter.view.tv

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.model.video.LiveVideoModel

internal class TvVideosPresenterLoadMainScreenLiveJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<LiveVideoModel> {
    /**
     * Any failure stays inside the returned Result.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<LiveVideoModel> =
        presenter.videosRepository.getLiveVideo()
}
