/*
 * Wraps the popular-videos request as a suspend function of a coroutine scope that reads its
 * settings from the interactor.
 */
package ru.valvario.video.domain

import kotlinx.coroutines.CoroutineScope

import ru.valvario.video.api.domain.model.VideosResponse
import ru.valvario.video.domain.model.VideoListConfig

internal class VideoInteractorGetMainVideoDataPopularJobClosure2x1x1(
    private val interactor: VideoInteractor,
) : suspend (CoroutineScope) -> Result<VideosResponse> {

    /**
     * The scope is unused; the Xavier flag and PopularCount are read on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<VideosResponse> =
        interactor.videosRepository.getPopularVideos(interactor.shouldUseXavier, VideoListConfig.PopularCount)
}
