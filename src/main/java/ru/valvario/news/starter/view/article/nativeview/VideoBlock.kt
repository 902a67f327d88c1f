/*
 * Item model for a video in an article. Its view type depends on the video's hosting, so YouTube
 * videos get YOUTUBE_BLOCK and all others get VIDEO_BLOCK.
 */
package ru.valvario.news.starter.view.article.nativeview

import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.model.news.Video

/**
 * Equality also covers video and markers, so PlayerManager keeps a separate presenter for each
 * distinct block.
 */
data class VideoBlock(

    override val newsId: String,

    val video: Video,
    val markers: List<Marker>?

) : NewsViewType {

    /**
     * Chosen per instance, so two VideoBlocks can land in different holders depending on hosting.
     */
    override val viewType: Int
        get() = when {
            this.isYoutube -> NewsViewTypes.YOUTUBE_BLOCK
            else -> NewsViewTypes.VIDEO_BLOCK
        }.type

    /**
     * Exact, case-sensitive match: only the lowercase string "youtube" selects the YouTube block.
     */
    val isYoutube: Boolean
        get() = video.videoHosting == "youtube"

}
