package ru.valvario.video.ui.videoblockplayer.rbc

import ru.valvario.video.api.ui.VideoBlockPlayerModel

/**
 * Модель для нужной разметки плеера.
 */
internal data class RbcVideoBlockPlayerModel(
    val video: VideoBlockPlayerModel.Video.Rbc,
    val markers: List<VideoBlockPlayerModel.Marker>,
)
