/*
 * Declares the contract for video viewed marks and a factory that uses remote config to choose a
 * DAO-backed implementation or a no-op one.
 */
package ru.valvario.video.data.viewedmark

import kotlinx.coroutines.flow.Flow
import ru.valvario.core.database.video.VideoViewedMarkDao
import ru.valvario.remoteconfig.api.RemoteConfig

interface VideoViewedMarkRepository {

    val videoViewedFlow: Flow<Unit>

    fun markAsViewed(videoId: String)

    fun isVideoViewed(videoId: String): Boolean

    fun clearOldMarks()

}

fun VideoViewedMarkRepository(
    videoViewedMarkDao: VideoViewedMarkDao,
    remoteConfig: RemoteConfig
): VideoViewedMarkRepository {
    // When markAsReadEnabled is false, nothing is stored and every video reads as unviewed.
    return if (remoteConfig.markAsReadEnabled) {
        VideoViewedMarkRepositoryImpl(videoViewedMarkDao, remoteConfig)
    } else {
        NoOpVideoViewedMarkRepository()
    }
}
