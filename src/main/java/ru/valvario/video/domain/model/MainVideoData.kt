/*
 * Groups one load of main video data: a live item, popular and last lists each with a more-pages
 * flag, categories, and other videos.
 */
package ru.valvario.video.domain.model

import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoModel

data class MainVideoData(
    val live: LiveVideoModel,
    val popular: List<VideoModel>,
    val hasMorePopular: Boolean,
    val last: List<VideoModel>,
    val hasMoreLast: Boolean,
    val categories: List<TvCategory>,
    val otherFirst: VideoModel?,
    val other: List<VideoModel>,
)
