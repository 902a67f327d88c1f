/*
 * Binds one VideosSection to a vertical-list row: the section's first video fills a large head
 * card, and the remaining videos go into a nested RecyclerView. The init block runs once per
 * holder and prepares the head views. bind can run many times on the same holder as it is
 * recycled, so each call replaces the click handlers, the nested adapter and the divider. Play
 * clicks report "videosFeedPlay" with a position number that counts the head as 1 and the list
 * items after it.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.news.starter.databinding.ItemVideoDescriptionBinding
import ru.valvario.news.starter.databinding.ItemVideosVerticalBinding
import ru.valvario.news.starter.model.video.VideoModel

@Deprecated("Удалить после тестирования раздела Video")
class VerticalVideosViewHolder(
    private val binding: ItemVideosVerticalBinding,
    private val showLastVideosListener: (showAllVideosList: Boolean, title: String) -> Unit,
    private val openVideoListener: (video: VideoModel) -> Unit
) : VideosViewHolder(binding.root) {

    /**
     * Set once in init by binding the description layout onto the head card's root view; bind
     * reaches its fields only through safe calls.
     */
    var mergeBindingDescription: ItemVideoDescriptionBinding? = null

    init {
        with(binding) {
            // The cover image is drawn clipped to the view's outline instead of its plain bounds.
            videoHead.coverView.cover.clipToOutline = true
            mergeBindingDescription = ItemVideoDescriptionBinding.bind(binding.videoHead.root)
        }
    }

    fun bind(videosSection: VideosSection) {
        // Both "all" and "allVideos" call the same listener with the `after` value, or with an
        // empty string when it is null; only "all" is hidden when hasMode is false.
        binding.all.isVisible = videosSection.hasMode
        binding.all.setOnClickListener {
            showLastVideosListener(true, videosSection.after ?: "")
        }

        binding.allVideos.setOnClickListener {
            showLastVideosListener(true, videosSection.after ?: "")
        }

        // If the section has no videos, nothing below runs, so the head card, nested list and
        // divider keep whatever an earlier bind left in them.
        videosSection.videos.firstOrNull()?.let { video ->
            with(mergeBindingDescription) {
                this?.category?.text = video.category
                this?.title?.text = video.title
                this?.time?.text = RBCUtils.getRbcDateFormat(video.timestamp)
            }

            binding.videoHead.coverView.apply {
                itemDurationLabel.duration.text = RBCUtils.formatDuration(video.duration)
            }

            val root = binding.root
            // This is a pixel size read from the cover-height dimension and passed to
            // horizontalCover.
            val winWidth = root.context
                .resources
                .getDimensionPixelOffset(R.dimen.video_big_cover_height)
            VideoUtils.loadCover(binding.videoHead.coverView.cover, video.horizontalCover(winWidth))

            binding.videoHead.root.setOnClickListener {
                // The head card is position 1 in this metric; the nested list items report
                // position + 2, so its first item (index 0) reports 2.
                RbcMetrics.reportEvent("videosFeedPlay", 1)
                openVideoListener(video)
            }

            with(binding.videos) {
                // A new adapter is created on every bind, so no nested list state is carried over
                // between sections.
                adapter = VerticalVideosAdapter { it, position ->
                    RbcMetrics.reportEvent("videosFeedPlay", position + 2)
                    FragmentNavigator.goToVideo(this.context, it)
                }.apply {
                    // drop(1) leaves out the head video, so a section with one video submits an
                    // empty list.
                    submitList(videosSection.videos.drop(1).map { VerticalVideo.VideoData(it) })
                }
            }
            val drawable = ContextCompat.getDrawable(root.context, R.drawable.video_divider)
            // If the divider drawable cannot be loaded, the decorations on the nested list are
            // left as they are.
            drawable?.let {
                val startOffset = root
                    .resources
                    .getDimensionPixelOffset(R.dimen.videos_vertical_left_padding)
                val topOffset = root.resources.getDimensionPixelOffset(R.dimen.base_space_new)
                val skipLastItems = root
                    .resources
                    .getInteger(R.integer.video_skipped_last_dividers)
                // Each bind with a loaded drawable replaces the divider added by an earlier bind
                // to the same list.
                for (i in binding.videos.itemDecorationCount - 1 downTo 0) {
                    if (binding.videos.getItemDecorationAt(i) is CommonItemDivider) {
                        binding.videos.removeItemDecorationAt(i)
                    }
                }
                binding.videos.addItemDecoration(
                    CommonItemDivider(drawable, startOffset, topOffset, skipLastItems)
                )
            }
        }
    }
}
