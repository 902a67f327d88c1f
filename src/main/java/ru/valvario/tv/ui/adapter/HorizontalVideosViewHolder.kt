/*
 * Shows one VideosSection as a scrolling row: it picks a layout manager by section type, installs
 * an adapter over the section's videos and sets the heading text. When a card is tapped, it first
 * reports an analytics event chosen by the section type, with a 1-based position, and then hands
 * the video to the open listener. TvCategory sections get a horizontal grid of two rows, and every
 * other type gets a single horizontal line.
 */
package ru.valvario.tv.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.tv.domain.HorizontalSection
import ru.valvario.tv.domain.VideosSection
import ru.valvario.video.api.domain.model.VideoModel

class HorizontalVideosViewHolder(
    private val binding: ItemTvVideosHorizontalBinding,
    private val openVideoListener: (video: VideoModel) -> Unit,
    private val rbcAnalytics: RbcAnalytics
) : VideosViewHolder(binding.root) {

    fun bind(popularVideos: VideosSection) {
        with(binding) {
            // The layout manager is replaced on every bind, so a recycled holder that moves
            // between TvCategory and other section types gets the matching layout.
            videos.layoutManager = if (popularVideos.type != HorizontalSection.TvCategory) {
                LinearLayoutManager(
                    root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            } else {
                GridLayoutManager(root.context, 2, GridLayoutManager.HORIZONTAL, false)
            }
            // A new inner adapter is built on each bind from the section's current video list.
            videos.adapter =
                HorizontalVideosAdapter(R.layout.item_tv_video_big, popularVideos.videos) { video, index ->
                    rbcAnalytics.report {
                        when (popularVideos.type) {
                            // Positions are 1-based: the first card (index 0) is reported as 1.
                            HorizontalSection.Last -> videosNewPlay(
                                index + 1,
                                video.rbcmetrId,
                                video.title,
                                video.timestamp
                            )
                            HorizontalSection.Popular -> videosPopularPlay(
                                index + 1,
                                video.rbcmetrId,
                                video.title,
                                video.timestamp
                            )
                            HorizontalSection.Other -> videosFeedPlay(
                                index + 1,
                                video.rbcmetrId,
                                video.title,
                                video.timestamp
                            )
                            else -> unresolvedCategory()
                        }
                    }
                    // This runs after the report block for every section type.
                    openVideoListener(video)
                }
            // Types without their own string, such as TvCategory, fall back to tv_all.
            sectionTitle.text = root.resources.getString(
                when (popularVideos.type) {
                    HorizontalSection.Popular -> R.string.tv_popular_now
                    HorizontalSection.Last -> R.string.tv_last_videos
                    HorizontalSection.Other -> R.string.tv_other_videos
                    else -> R.string.tv_all
                }
            )
        }
    }

}
