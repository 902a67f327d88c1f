package ru.valvario.video.data.viewedmark

import kotlinx.coroutines.flow.Flow

/**
 * Tracks which videos the user has watched.
 */
interface VideoViewedMarkRepository {

    /**
     * Emits when a mark changes, so lists can redraw.
     */
    val videoViewedFlow: Flow<Unit>

    fun markAsViewed(videoId: String)

    fun isVideoViewed(videoId: String): Boolean

    fun clearOldMarks()

}
