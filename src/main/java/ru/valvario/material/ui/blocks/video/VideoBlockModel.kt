/*
 * Adapts video parts from the v3 and v4 material bodies into one block model that carries the
 * material id and a VideoBlockPlayerModel. Each secondary constructor maps its part's video and
 * markers, then delegates to the primary constructor. Content hands the block to VideoBlock, which
 * renders model.model through the player composable looked up in Koin.
 */
package ru.valvario.material.ui.blocks.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.valvario.material.api.domain.MaterialVirtualId
import ru.valvario.material.domain.body.v3.VideoV3Part
import ru.valvario.material.domain.body.v4.ProVideoV4Part
import ru.valvario.material.domain.body.v4.VideoV4Part
import ru.valvario.material.ui.blocks.BaseBlockModel
import ru.valvario.video.api.ui.VideoBlockPlayerModel

data class VideoBlockModel(
    override val materialVirtualId: MaterialVirtualId,
    val model: VideoBlockPlayerModel,
) : BaseBlockModel {

    @Composable
    override fun Content(modifier: Modifier) {
        // VideoBlock is called without a composable argument, so the player comes from the default
        // lookup in the root Koin scope.
        VideoBlock(this, modifier)
    }

    /**
     * A null marker list becomes an empty list, so the player model always receives a list.
     */
    constructor(
        part: VideoV3Part,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        model = VideoBlockPlayerModel(
            video = part.video.let { video ->
                when (video) {
                    is VideoV3Part.Video.Rbc -> VideoBlockPlayerModel.Video.Rbc(
                        url = video.url,
                        previewPictureUrl = video.previewPictureUrl,
                    )
                    is VideoV3Part.Video.Youtube -> VideoBlockPlayerModel.Video.Youtube(
                        code = video.code,
                        previewPictureUrl = video.previewPictureUrl,
                    )
                }
            },
            markers = part.markers?.map {
                // Marker seconds become a Duration; for example, 90 gives 1m 30s.
                VideoBlockPlayerModel.Marker(
                    title = it.title,
                    duration = it.seconds.toDuration(DurationUnit.SECONDS),
                )
            } ?: emptyList(),
        )
    )

    constructor(
        part: ProVideoV4Part,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        model = VideoBlockPlayerModel(
            video = when (part.video.type) {
                // Only the YouTube type yields a Youtube video, with the part's url passed as its
                // code. Every other type falls back to Rbc, and both use the part's placeholder as
                // the preview picture.
                ProVideoV4Part.VideoType.YouTube -> VideoBlockPlayerModel.Video.Youtube(
                    code = part.video.url,
                    previewPictureUrl = part.placeholderUrl,
                )
                else -> VideoBlockPlayerModel.Video.Rbc(
                    url = part.video.url,
                    previewPictureUrl = part.placeholderUrl,
                )
            },
            markers = part.markers.mapNotNull {
                // Markers without a title are dropped instead of failing, and position is passed
                // on unchanged as the duration.
                val title = it.title ?: return@mapNotNull null
                VideoBlockPlayerModel.Marker(
                    title = title,
                    duration = it.position,
                )
            },
        )
    )

    /**
     * Maps the video the same way as the ProVideoV4Part constructor, but markers are always empty.
     */
    constructor(
        part: VideoV4Part,
    ) : this(
        materialVirtualId = part.materialVirtualId,
        model = VideoBlockPlayerModel(
            video = when (part.video.type) {
                VideoV4Part.VideoType.YouTube -> VideoBlockPlayerModel.Video.Youtube(
                    code = part.video.url,
                    previewPictureUrl = part.placeholderUrl,
                )
                else -> VideoBlockPlayerModel.Video.Rbc(
                    url = part.video.url,
                    previewPictureUrl = part.placeholderUrl,
                )
            },
            emptyList(),
        )
    )
}
