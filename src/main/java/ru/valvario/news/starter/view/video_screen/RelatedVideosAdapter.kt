/*
 * Shows related videos in a RecyclerView, with placeholder rows until data arrives. While no list
 * is set, it reports ten skeleton rows and binds nothing to them. Once setRelatedVideos supplies a
 * list, every row is a video row, and a tap reports a metrics event before passing the video to
 * the caller's listener.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.databinding.ItemVideoSmallBinding
import ru.valvario.news.starter.model.video.VideoModel

class RelatedVideosAdapter(
    val clickListener: (VideoModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means still loading; an empty list gives zero rows, not skeletons.
     */
    private var videosList: List<VideoModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            ITEM_SKELETON -> {
                val view = layoutInflater.inflate(R.layout.item_related_video_skeleton, parent, false)
                SkeletonSimpleHolder(view)
            }
            ITEM_VIDEO -> {
                val view = layoutInflater.inflate(R.layout.item_video_small, parent, false)
                RelatedVideoViewHolder(view)
            }
            else -> throw RuntimeException("Incorrect type: $viewType")
        }
    }

    /**
     * The safe cast skips skeleton holders, which stay as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        videosList?.let { videos ->
            (holder as? RelatedVideosAdapter.RelatedVideoViewHolder)?.bind(videos[position])
        }
    }

    override fun getItemCount(): Int = videosList?.size ?: NUMBER_OF_SKELETON

    /**
     * View type is all-or-nothing: every row is a skeleton while the list is null, and every row
     * is a video once it is set.
     */
    override fun getItemViewType(position: Int): Int {
        return if (videosList == null) {
            ITEM_SKELETON
        } else {
            ITEM_VIDEO
        }
    }

    /**
     * Passing null returns to the ten-row skeleton state; the whole list is redrawn, since no diff
     * is computed.
     */
    fun setRelatedVideos(videos: List<VideoModel>?) {
        videosList = videos
        notifyDataSetChanged()
    }

    inner class RelatedVideoViewHolder(
        override val containerView: View
    ) : LayoutContainer, RecyclerView.ViewHolder(containerView) {
        private val binding = ItemVideoSmallBinding.bind(containerView)

        init {
            // Set once per holder rather than on every bind.
            binding.ivCover.clipToOutline = true
        }

        fun bind(video: VideoModel) {
            // The cover is requested using the square size dimension, converted to pixels.
            val squareCoverSize = containerView.context.resources.getDimensionPixelOffset(R.dimen.video_small_square_size)
            VideoUtils.loadCover(binding.ivCover, video.squareCover(squareCoverSize))
            binding.lDuration.duration.text = RBCUtils.formatDuration(video.duration)
            binding.tvVideoName.text = video.title
            binding.tvVideoDate.text = RBCUtils.getRbcDateFormat(video.timestamp)
            // A missing category is set to blank, so a recycled row does not keep the previous
            // video's text.
            binding.tvVideoCategory.text = video.category ?: ""
            // The listener is replaced on each bind, so a recycled holder reports the video it now
            // shows, with its current adapter position.
            containerView.setOnClickListener {
                RbcMetrics.reportEvent("videoListSimilarClicked", bindingAdapterPosition)
                clickListener.invoke(video)
            }
        }

    }

    companion object {

        private const val ITEM_SKELETON = 1
        private const val ITEM_VIDEO = 2

        private const val NUMBER_OF_SKELETON = 10

    }
}
