/*
 * Carries the outcome of checking a shared link: the link's own fields, plus a Type that says
 * whether the attached item is news or video.
 */
package ru.valvario.sharing.api

import kotlin.time.Instant

/**
 * Every field except showInBrowser is nullable, so callers must handle a missing type or a missing
 * item; showInBrowser defaults to false.
 */
data class CheckedLink(
    val id: String?,
    val project: String?,
    val rbcmetrId: String?,
    val showInBrowser: Boolean = false,
    val fronturl: String?,
    val type: Type?,
    val newsItem: NewsItem?,
    val videoItem: VideoItem?
) {
    enum class Type {
        News,
        Video
    }

    data class NewsItem(
        val id: String?,
        val title: String?,
        val project: String?,
        val rbcmetrId: String?,
        val showInBrowser: Boolean = false,
        val frontUrl: String?,
        val type: String?,
        val requiredRbcService: String?,
        val modifiedAt: Instant?
    )

    data class VideoItem(
        val id: String?,
        val playlist: String?
    )
}
