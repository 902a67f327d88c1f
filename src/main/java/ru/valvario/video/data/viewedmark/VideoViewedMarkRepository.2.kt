package ru.valvario.video.data.viewedmark

import ru.valvario.core.database.video.VideoViewedMarkDao
import ru.valvario.remoteconfig.api.RemoteConfig

fun VideoViewedMarkRepository(
    videoViewedMarkDao: VideoViewedMarkDao,
    remoteConfig: RemoteConfig
): VideoViewedMarkRepository {
    // The flag is read once, at creation; later config changes don't swap the implementation.
    return if (remoteConfig.markAsReadEnabled) {
        VideoViewedMarkRepositoryImpl(videoViewedMarkDao, remoteConfig)
    } else {
        NoOpVideoViewedMarkRepository()
    }
}
