/*
 * Shows a vertical list that mixes placeholder rows and small video rows, fed from a list of
 * VerticalVideo items. getItemViewType maps each item's subtype to a view type code.
 * onCreateViewHolder turns that code into a skeleton holder or a small video holder, and
 * onBindViewHolder fills only the video holders. Tapping a video row passes its model and list
 * position to the callback given to the constructor.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.databinding.ItemVideoSmallBinding
import ru.valvario.news.starter.model.video.VideoModel

class VerticalVideosAdapter (
    private val openVideoListener: (item: VideoModel, index: Int) -> Unit
) : ListAdapter<VerticalVideo, RecyclerView.ViewHolder>(VideosDiffCallback()) {

    companion object {
        /**
         * These codes are only compared within this adapter; their values only need to differ from
         * each other.
         */
        private const val ITEM_SKELETON = 1
        private const val ITEM_VIDEO = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        // Any code other than the two declared ones throws, so every new VerticalVideo subtype
        // needs a matching branch here and in getItemViewType.
        when (viewType) {
            ITEM_SKELETON -> {
                holder = SkeletonSimpleHolder(
                    layoutInflater.inflate(R.layout.item_video_small_skeleton, parent, false)
                )
            }
            ITEM_VIDEO -> {
                val binding: ItemVideoSmallBinding = ItemVideoSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = SmallVideoViewHolder(binding)
            }
            else -> throw RuntimeException("Incorrect type: $viewType")
        }
        return holder
    }

    /**
     * The when is exhaustive over the sealed class, so adding a subtype fails to compile until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is VerticalVideo.SkeletonData -> ITEM_SKELETON
        is VerticalVideo.VideoData -> ITEM_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder rows have no data to bind.
        if (holder is SkeletonSimpleHolder) {
            return
        }

        if (holder is SmallVideoViewHolder) {
            // The cast holds because only VideoData items produce ITEM_VIDEO, and only that type
            // creates SmallVideoViewHolder.
            val data = (getItem(position) as VerticalVideo.VideoData).video
            val binding = holder.binding

            binding.tvVideoName.text = data.title
            binding.tvVideoDate.text = RBCUtils.getRbcDateFormat(data.timestamp)
            // A null category is shown as empty text, which also clears text left from a recycled
            // row.
            binding.tvVideoCategory.text = data.category ?: ""
            binding.lDuration.duration.text = RBCUtils.formatDuration(data.duration)

            // The pixel offset of the square size is used as both sides of the requested square
            // cover.
            val squareSize =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen.video_small_square_size)
            VideoUtils.loadCover(binding.ivCover, data.squareCover(squareSize))

            // The position captured at bind time is what gets passed to the callback, together
            // with the model.
            binding.root.setOnClickListener {
                openVideoListener(data, position)
            }
        }
    }

}
