/*
 * Describes a video block of a version 4 material body: a placeholder image address plus the
 * video's address, source type, length, and optional title and caption.
 */
package ru.valvario.material.domain.body.v4

import kotlin.time.Duration

import ru.valvario.material.api.domain.MaterialVirtualId

data class VideoV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val placeholderUrl: String,
    val video: Video
) : V4MaterialBodyPart {

    data class Video(
        val url: String,
        val type: VideoType,
        val duration: Duration,
        val title: String?,
        val caption: String?
    )

    /**
     * The hosting source of the video, kept as a closed set of values.
     */
    enum class VideoType {
        Rbc,
        RbcTv,
        YouTube,
        Vimeo
    }
}
