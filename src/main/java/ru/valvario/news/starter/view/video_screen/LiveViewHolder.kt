/*
 * Binds a live-stream item for either of two layouts, a TV layout or a regular one, into a single
 * list holder. The constructor prepares the cover view for its layout, and for the regular layout
 * it also binds the shared description views. Each later bind call fills in the title, sets the
 * click handler and loads the cover. Clicking the item passes the stream URL to the callback given
 * at construction.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.tv.databinding.ItemTvVideoLiveBinding
import ru.valvario.news.starter.databinding.ItemVideoDescriptionBinding
import ru.valvario.news.starter.databinding.ItemVideoLiveBinding

@Deprecated(
    "Удалить после тестирования раздела Video"
)
class LiveViewHolder(
    private val binding: ViewBinding,
    private val liveClickListener: (String) -> Unit
) : VideosViewHolder(binding.root) {

    /**
     * Description views bound inside the regular live layout's root; stays null for the TV layout,
     * so the title update in bind is skipped there.
     */
    var mergeBinding: ItemVideoDescriptionBinding? = null

    init {
        // Any binding that is not the TV type must be ItemVideoLiveBinding, or the cast throws
        // when the holder is created.
        when (binding) {
            is ItemTvVideoLiveBinding -> {
                binding.coverView.cover.clipToOutline = true
            }

            else -> {
                val liveBinding = binding as ItemVideoLiveBinding
                liveBinding.coverView.cover.clipToOutline = true
                // Binding against the live item's own root means the description views are looked
                // up inside that item, not inflated separately.
                mergeBinding = ItemVideoDescriptionBinding.bind(liveBinding.root)
            }
        }
    }

    fun bind(data: LiveVideoData) {
        when (binding) {
            is ItemTvVideoLiveBinding -> {
                binding.title.text = data.playingNow

                // Set again on every bind, so a recycled holder reports the URL of the item it
                // currently shows.
                binding.root.setOnClickListener {
                    liveClickListener(data.url)
                }

                // The same dimension resource sets the cover height in both branches, so both
                // layouts request covers of the same height.
                val videoCoverHeight =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.live_video_cover_height)

                VideoUtils.loadCover(
                    binding.coverView.cover,
                    data.horizontalCover(
                        height = videoCoverHeight
                    )
                )
            }

            else -> {
                val liveBinding = binding as ItemVideoLiveBinding
                mergeBinding?.title?.text = data.playingNow
                liveBinding.root.setOnClickListener {
                    liveClickListener(data.url)
                }

                val videoCoverHeight =
                    liveBinding.root.context.resources.getDimensionPixelSize(R.dimen.live_video_cover_height)

                VideoUtils.loadCover(
                    liveBinding.coverView.cover,
                    data.horizontalCover(
                        height = videoCoverHeight
                    )
                )
            }
        }
    }
}
