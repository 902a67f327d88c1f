/*
 * Immutable video body part made of a placeholder url, one video with its type and duration, and a
 * list of markers, each placed by a Duration position.
 */
package ru.valvario.material.domain.body.v4

import kotlin.time.Duration

import ru.valvario.material.api.domain.MaterialVirtualId

data class ProVideoV4Part(
    override val materialVirtualId: MaterialVirtualId,
    val placeholderUrl: String,
    val video: Video,
    val markers: List<Marker>,
) : V4MaterialBodyPart {
    data class Video(
        val url: String,
        val type: VideoType,
        val duration: Duration,
        val title: String?,
        val caption: String?,
    )

    /**
     * Only position is required; time and title may be null.
     */
    data class Marker(
        val time: String?,
        val title: String?,
        val position: Duration,
    )

    enum class VideoType {
        Rbc,
        RbcTv,
        YouTube,
        Vimeo,
    }
}
