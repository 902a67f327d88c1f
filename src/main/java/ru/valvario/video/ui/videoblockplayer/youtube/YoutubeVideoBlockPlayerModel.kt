/*
 * Wraps a YouTube video block model; only this module can construct it.
 */
package ru.valvario.video.ui.videoblockplayer.youtube

import ru.valvario.video.api.ui.VideoBlockPlayerModel

data class YoutubeVideoBlockPlayerModel internal constructor(
    val model: VideoBlockPlayerModel.Video.Youtube
)
