/*
 * Mirrors viewed-video marks from the database into an in-memory set and writes or prunes marks in
 * the background. The init collector replaces the set on each database emission and then signals
 * videoViewedFlow, so observers can re-query isVideoViewed. Writes only reach the set once the
 * database flow emits again.
 */
package ru.valvario.video.data.viewedmark

import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.valvario.core.database.video.VideoViewedMarkDao
import ru.valvario.core.database.video.VideoViewedMarkEntity
import ru.valvario.core.utils.coroutines.lifetimeScope
import ru.valvario.remoteconfig.api.RemoteConfig

class VideoViewedMarkRepositoryImpl(
    private val videoViewedMarkDao: VideoViewedMarkDao,
    private val remoteConfig: RemoteConfig
) : VideoViewedMarkRepository {

    private val scope = lifetimeScope()

    /**
     * Replaced wholesale by the init collector; empty until the first emission, so isVideoViewed
     * returns false until then.
     */
    private var viewedVideoIds: Set<String> = emptySet()

    /**
     * No replay, so subscribers that arrive later miss earlier signals and should read
     * isVideoViewed directly.
     */
    private val mutableVideoViewedFlow = MutableSharedFlow<Unit>()

    override val videoViewedFlow: Flow<Unit> = mutableVideoViewedFlow

    init {
        videoViewedMarkDao.getAllFlow()
            .map { videoViewedMarks -> videoViewedMarks.map(VideoViewedMarkEntity::videoId).toSet() }
            .onEach { viewedVideoIds = it }
            .onEach { mutableVideoViewedFlow.emit(Unit) }
            .launchIn(scope)
    }

    override fun markAsViewed(videoId: String) {
        // Returns before the insert runs.
        scope.launch {
            videoViewedMarkDao.insert(
                VideoViewedMarkEntity(videoId, Clock.System.now().toEpochMilliseconds())
            )
        }
    }

    override fun isVideoViewed(videoId: String): Boolean {
        return viewedVideoIds.contains(videoId)
    }

    override fun clearOldMarks() {
        scope.launch {
            val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
            val timeCacheMillis =
                remoteConfig.markAsReadCacheDaysThresholdWeak.toDuration(DurationUnit.DAYS).inWholeMilliseconds
            // Example: a threshold of 7 days gives now minus 604,800,000 ms.
            val timeMillisThreshold = currentTimeMillis - timeCacheMillis
            videoViewedMarkDao.deleteMarks(timeMillisThreshold)
        }
    }
}
