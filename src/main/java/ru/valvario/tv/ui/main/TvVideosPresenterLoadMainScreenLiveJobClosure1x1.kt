/*
 * Wraps the live-video request on the presenter's repository as a suspend function of a
 * CoroutineScope, returning its Result unchanged, and the scope is not used.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.video.api.domain.model.LiveVideoModel

internal class TvVideosPresenterLoadMainScreenLiveJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<LiveVideoModel> {
    override suspend fun invoke(scope: CoroutineScope) : Result<LiveVideoModel> =
        presenter.videosRepository.getLiveVideo()
}
