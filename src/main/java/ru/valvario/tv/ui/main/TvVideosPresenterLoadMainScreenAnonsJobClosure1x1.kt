/*
 * Wraps the announcement request on the presenter's repository as a suspend function of a
 * CoroutineScope, returning the repository's Result unchanged.
 */
package ru.valvario.tv.ui.main

import kotlinx.coroutines.CoroutineScope
import ru.valvario.video.api.domain.model.VideoAnnounceModel

internal class TvVideosPresenterLoadMainScreenAnonsJobClosure1x1(
    private val presenter: TvVideosPresenter
) : suspend (CoroutineScope) -> Result<List<VideoAnnounceModel>> {
    override suspend fun invoke(scope: CoroutineScope) : Result<List<VideoAnnounceModel>> =
        presenter.videosRepository.getAnons()
}
