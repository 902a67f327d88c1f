/*
 * Declares how news views and video playback events are reported; DorraRaImpl implements it.
 */
package ru.valvario.analytics.api.dorrara

interface DorraRa {

    fun reportNews(newsId: String, frontUrl: String)
    fun reportVideo(event: VideoEvent, videoId: String? = null, videoUrl: String?, playbackOffset: Long, isLive: Boolean = false)
}
