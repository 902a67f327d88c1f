/*
 * Builds the main video screen's data by fetching the live video, popular videos, last videos and
 * recent categories at the same time, then splitting the last-videos list into display sections.
 * The shouldUseXavier flag from remote config sets the limit for the last-videos request and
 * decides whether the popular section comes from the popular fetch or from leftover last videos.
 */
package ru.valvario.video.domain

import java.util.concurrent.CancellationException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import ru.valvario.remoteconfig.api.RemoteConfig
import ru.valvario.video.domain.model.MainVideoData
import ru.valvario.video.domain.model.VideoListConfig

internal class VideoInteractor(
    internal val videosRepository: VideosRepositoryImpl,
    private val remoteConfig: RemoteConfig,
) {
    @Suppress("TooGenericExceptionCaught")
    suspend fun getMainVideoData(): Result<MainVideoData> = try {
        Result.success(coroutineScope {
            val liveJob = async {
                videosRepository.getLiveVideo()
            }
            val popularJob = async(block = VideoInteractorGetMainVideoDataPopularJobClosure2x1x1(this@VideoInteractor))
            val lastJob = async {
                videosRepository.getLastVideos(limit = VideoListConfig.getLimit(shouldUseXavier))
            }
            val featuredCategoriesJob = async {
                videosRepository.getRecentTvCategories()
            }

            // getOrThrow turns a failed Result into an exception, which cancels the other jobs in
            // coroutineScope and ends up in the catch below as Result.failure.
            val liveVideo = liveJob.await().getOrThrow()
            val popular = popularJob.await().getOrThrow()
            val last = lastJob.await().getOrThrow()
            val reviews = featuredCategoriesJob.await().getOrThrow()

            // The list is split in order: the first LastCount items, then up to OtherCount items,
            // then the rest. For example, with LastCount 3 and OtherCount 4, ten videos split into
            // 3, 4 and 3.
            val chunkedLast = last.videos.take(VideoListConfig.LastCount)
            val chunkedSecond = last.videos
                .drop(chunkedLast.size)
                .take(VideoListConfig.OtherCount)
            val lastWithoutChunked = last.videos.drop(chunkedLast.size + chunkedSecond.size)

            val (lastVideos, showMoreLastButton) = if (shouldUseXavier) {
                Pair(popular.videos, popular.hasMore)
            } else {
                // There is no flag from the server here, so more videos are assumed only when the
                // remainder holds exactly PopularCount items.
                Pair(lastWithoutChunked, lastWithoutChunked.size == VideoListConfig.PopularCount)
            }

            MainVideoData(
                live = liveVideo,
                popular = lastVideos,
                hasMorePopular = showMoreLastButton,
                last = chunkedLast,
                hasMoreLast = chunkedLast.size == VideoListConfig.LastCount,
                categories = reviews,
                otherFirst = chunkedSecond.firstOrNull(),
                other = chunkedSecond.drop(1),
            )
        })
    } catch (exc: Throwable) {
        // Cancellation is rethrown so that cancelling the caller does not come back as a failure
        // Result.
        if (exc is CancellationException) {
            throw exc
        }
        Result.failure(exc)
    }

    /**
     * The remote config is read again on every access, and the value is not cached.
     */
    internal val shouldUseXavier: Boolean
        get() = remoteConfig.videoPopularInsteadLastActive
}
