/*
 * Fills the live tile with what is playing now and a cover, and passes the stream url to the click
 * listener when the tile is clicked.
 */
package ru.valvario.tv.ui.adapter

import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemTvVideoLiveBinding
import ru.valvario.tv.domain.LiveVideoData
import ru.valvario.tv.utils.VideoUtils

class LiveViewHolder(
    private val binding: ItemTvVideoLiveBinding,
    private val liveClickListener: (url: String) -> Unit
) : VideosViewHolder(binding.root) {

    fun bind(data: LiveVideoData) {
        with(binding) {
            // The cover is clipped to its view outline.
            coverView.cover.clipToOutline = true
            title.text = data.playingNow
            root.setOnClickListener {
                liveClickListener(data.url)
            }
            // This pixel size from live_video_cover_height is the value passed to horizontalCover.
            val w = root.context.resources.getDimensionPixelSize(R.dimen.live_video_cover_height)
            VideoUtils.loadCover(coverView.cover, data.horizontalCover(w))
        }
    }

}
