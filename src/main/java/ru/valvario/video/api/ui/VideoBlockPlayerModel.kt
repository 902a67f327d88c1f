/*
 * Describes a playable video with titled time markers as a UiModel. The video is either an Rbc URL
 * or a Youtube code, each with an optional preview URL. The secondary constructor always yields
 * the Rbc variant.
 */
package ru.valvario.video.api.ui

import kotlin.time.Duration
import ru.valvario.core.utils.composer.UiModel
import ru.valvario.video.api.domain.model.RbcVideoModel

data class VideoBlockPlayerModel(
    val video: Video,
    val markers: List<Marker>,
): UiModel {
    constructor(rbcVideoModel: RbcVideoModel) : this(
        video = Video.Rbc(rbcVideoModel.url, rbcVideoModel.url),
        markers = rbcVideoModel.markers.map {
            Marker(it.title, it.duration)
        },
    )

    sealed interface Video {
        data class Rbc(val url: String, val previewPictureUrl: String?): Video

        data class Youtube(val code: String, val previewPictureUrl: String?): Video
    }

    data class Marker(val title: String, val duration: Duration)
}
