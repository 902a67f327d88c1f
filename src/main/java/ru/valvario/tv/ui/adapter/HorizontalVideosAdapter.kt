/*
 * Shows videos in a horizontal row of large, focus-scaling cards. It always inflates
 * ItemTvVideoBigBinding whatever itemLayout says. On bind it loads the cover and fills the title,
 * category, local time and duration, and a click reports the video and its position.
 */
package ru.valvario.tv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.valvario.core.time.format
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemTvVideoBigBinding
import ru.valvario.tv.utils.VideoUtils
import ru.valvario.video.api.domain.model.VideoModel

class HorizontalVideosAdapter(
    private val itemLayout: Int,
    videos: List<VideoModel>,
    private val openVideoListener: (VideoModel, Int) -> Unit
) : RecyclerView.Adapter<VideoViewHolder>() {
    /**
     * Public and mutable. getItemCount and onBindViewHolder read it on each call, so a reassigned
     * list shows up in later binds.
     */
    var videosList: List<VideoModel> = videos

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemTvVideoBigBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)

        // On focus the card is scaled up and on blur it is scaled back down. fillAfter keeps each
        // end state after the animation finishes.
        binding.root.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val scaleInAnim = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.scale_in_tv
                )
                view.startAnimation(scaleInAnim)
                scaleInAnim.fillAfter = true
            } else {
                val scaleOutAnim = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.scale_out_tv
                )
                view.startAnimation(scaleOutAnim)
                scaleOutAnim.fillAfter = true
            }
        }
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoModel = videosList[position]

        holder.binding.cover.clipToOutline = true
        // The width passed to horizontalCover is read from video_big_cover_height.
        // getDimensionPixelOffset truncates it to whole pixels.
        val width = holder.binding.root.context.resources.getDimensionPixelOffset(
            R.dimen.video_big_cover_height
        )
        VideoUtils.loadCover(holder.binding.cover, videoModel.horizontalCover(width))
        holder.binding.title.text = videoModel.title
        holder.binding.category.text = videoModel.category
        // A null timestamp yields an empty string. Otherwise the time is converted to the device's
        // current zone before formatting.
        holder.binding.time.text = videoModel.timestamp?.toLocalDateTime(
            TimeZone.currentSystemDefault()
        )?.format().orEmpty()
        // When the holder has no duration label, the safe calls skip this assignment.
        holder.mergeBindingDurationLabelTv?.duration?.text =
            videoModel.duration.format()

        holder.binding.root.setOnClickListener {
            // The position is the one captured at bind time.
            openVideoListener(videoModel, position)
        }
    }

    override fun getItemCount(): Int = videosList.size
}
