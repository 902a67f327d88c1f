package ru.valvario.material.domain.body.v3

import ru.valvario.material.api.domain.MaterialVirtualId

/**
 * Markers are nullable, so no marker list differs from an empty one; each marker repeats its
 * position as display text and whole seconds.
 */
data class VideoV3Part(
    override val materialVirtualId: MaterialVirtualId,
    val video: Video,
    val markers: List<Marker>?,
) : V3MaterialBodyPart {
    data class Marker(
        val time: String,
        val title: String,
        val seconds: Int,
    )

    /**
     * Video content. Might be [Rbc] or [Youtube]
     */
    sealed interface Video {
        /**
         * Picture that shows before video playing
         */
        val previewPictureUrl: String?

        data class Rbc(
            /**
             * Url with video content
             */
            val url: String,
            override val previewPictureUrl: String?,
        ) : Video

        /**
         * Holds only the video code, not a playable url, unlike Rbc.
         */
        data class Youtube(
            /**
             * Youtube code of video
             */
            val code: String,
            override val previewPictureUrl: String?,
        ) : Video
    }
}
