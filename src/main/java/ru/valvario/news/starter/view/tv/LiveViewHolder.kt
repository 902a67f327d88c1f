/*
 * Binds the live item card. It shows the playingNow text, loads a cover sized for the live cover
 * height and reports taps through liveClickListener with the item's url.
 */
package ru.valvario.news.starter.view.tv

import androidx.viewbinding.ViewBinding
import ru.valvario.news.starter.R
import ru.valvario.tv.databinding.ItemTvVideoLiveBinding
import ru.valvario.news.starter.common.VideoUtils

class LiveViewHolder(
    private val binding: ViewBinding,
    private val liveClickListener: (String) -> Unit
) : VideosViewHolder(binding.root) {
    fun bind(data: LiveVideoData) {
        // Only ItemTvVideoLiveBinding is handled; other bindings are left untouched.
        when (binding) {
            is ItemTvVideoLiveBinding -> {
                // Clips the cover image to its outline so that it follows the view's shape.
                binding.coverView.cover.clipToOutline = true
                binding.title.text = data.playingNow
                binding.root.setOnClickListener { liveClickListener.invoke(data.url) }
                val liveVideoCoverHeight = binding.root.context.resources.getDimensionPixelSize(
                    R.dimen.live_video_cover_height
                )
                VideoUtils.loadCover(binding.coverView.cover, data.horizontalCover(liveVideoCoverHeight))
            }
        }
    }
}
