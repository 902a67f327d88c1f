/*
 * Binds a horizontal row of video cards for one section of the TV screen. The layout manager and
 * the section title are chosen from the section stored in the VideosSection, and a new
 * HorizontalVideosAdapter is attached on each bind. A click on a card first reports an analytics
 * event for that section and then hands the video to openVideoListener.
 */
package ru.valvario.news.starter.view.tv

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.analytics.api.model.EventAction
import ru.valvario.metrics.api.model.PlayVideoEventData
import ru.valvario.news.starter.R
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.news.starter.model.video.VideoModel

class HorizontalVideosViewHolder(
    private val binding: ViewBinding,
    private val showLastVideosListener: (String) -> Unit,
    private val showPopularVideosListener: (String) -> Unit,
    private val openVideoListener: (VideoModel) -> Unit,
    private val rbcAnalytics: RbcAnalytics,
) : VideosViewHolder(binding.root) {

    /**
     * Only an ItemTvVideosHorizontalBinding is filled in; any other binding leaves the view
     * unchanged.
     */
    fun bind(popularVideos: VideosSection, section: HorizontalSection) {
        when (binding) {
            is ItemTvVideosHorizontalBinding -> {
                // TV_CATEGORY sections show two horizontal rows in a grid, and every other section
                // shows a single scrolling row.
                binding.videos.layoutManager =
                    if (popularVideos.section == HorizontalSection.TV_CATEGORY) {
                        GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false)
                    } else {
                        LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                    }

                binding.videos.adapter = HorizontalVideosAdapter(
                    R.layout.item_tv_video_big,
                    popularVideos.videos
                ) { videoModel, itemIndex ->
                    val videoClickEvent = PlayVideoEventData(videoModel.rbcmetrId, videoModel.title, videoModel.timestamp)
                    // Positions are reported 1-based, so the first card (index 0) is sent as
                    // position 1. Sections without their own play event, such as TV_CATEGORY,
                    // report UnresolvedCategory.
                    rbcAnalytics.reportEvent(
                        when (popularVideos.section) {
                            HorizontalSection.LAST -> EventAction.VideoNewPlay(
                                itemIndex + 1,
                                videoClickEvent
                            )
                            HorizontalSection.POPULAR -> EventAction.VideoPopularPlay(
                                itemIndex + 1,
                                videoClickEvent
                            )
                            HorizontalSection.OTHER -> EventAction.VideoFeedPlay(
                                itemIndex + 1,
                                videoClickEvent
                            )
                            else -> EventAction.UnresolvedCategory
                        }
                    )
                    // The video is opened only after the analytics event has been passed to
                    // rbcAnalytics.
                    openVideoListener.invoke(videoModel)
                }
                // Sections other than LAST, POPULAR and OTHER fall back to the generic all title.
                binding.sectionTitle.text = binding.root.resources.getString(
                    when (popularVideos.section) {
                        HorizontalSection.LAST -> R.string.last_videos
                        HorizontalSection.POPULAR -> R.string.popular_now
                        HorizontalSection.OTHER -> R.string.other_videos
                        else -> R.string.all
                    }
                )
            }
        }
    }
}
