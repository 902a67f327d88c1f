/*
 * Wraps the last-videos request as a suspend function of a CoroutineScope, returning the
 * repository's Result.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.video.api.domain.model.VideosResponse

internal class TvVideosPresenterLoadMainScreenLastJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<VideosResponse> {
    override suspend fun invoke(scope: CoroutineScope) : Result<VideosResponse> =
        presenter.videosRepository.getLastVideos(
            if (presenter.useXavier)
                20
            else
                30
        )
}
