/*
 * At app start, with low priority, asks the viewed-mark repository to drop old marks.
 */
package ru.valvario.video.utils

import android.content.Context
import ru.valvario.core.app.info.initializer.AppInitializer
import ru.valvario.core.app.info.initializer.AppInitializerPriority
import ru.valvario.video.data.viewedmark.VideoViewedMarkRepository

class VideoViewedMarkCleanerAppInitializer(
    private val videoViewedMarkRepository: VideoViewedMarkRepository,
) : AppInitializer {
    override val priority: AppInitializerPriority = AppInitializerPriority.Low

    override fun onAppInit(context: Context) {
        // The repository decides which marks count as old; the context is not used.
        videoViewedMarkRepository.clearOldMarks()
    }
}
