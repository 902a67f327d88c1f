/*
 * Suspending function object that loads last videos from the presenter's repository and returns
 * its Result.
 */
package ru.valvario.news.starter.view.tv

import kotlinx.coroutines.CoroutineScope

import ru.valvario.news.starter.model.video.VideosResponse

internal class TvVideosPresenterLoadMainScreenLastJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<VideosResponse> {
    override suspend fun invoke(scope: CoroutineScope): Result<VideosResponse> =
        presenter.videosRepository.getLastVideos(
            if (presenter.useXavier) {
                20
            } else {
                30
            }
        )
}
