/*
 * Repository that keeps no marks: markAsViewed discards them, isVideoViewed always returns false,
 * and nothing in this class emits on videoViewedFlow.
 */
package ru.valvario.video.data.viewedmark

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class NoOpVideoViewedMarkRepository : VideoViewedMarkRepository {

    override val videoViewedFlow: Flow<Unit> = MutableSharedFlow()

    override fun markAsViewed(videoId: String) {
        // do nothing
    }

    override fun isVideoViewed(videoId: String): Boolean {
        return false
    }

    override fun clearOldMarks() {
        // do nothing
    }
}
