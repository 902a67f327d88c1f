/*
 * Shows VideoModel items as large TV cards in a RecyclerView. Each card scales up on focus. When
 * bound, it shows the cover, title, category, formatted time and duration, and a click calls
 * openVideoListener with the video and its position. videosList is public and can be reassigned;
 * getItemCount and onBindViewHolder both read it, so the RecyclerView must be notified after a
 * change before the list redraws.
 */
package ru.valvario.news.starter.view.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.tv.databinding.ItemTvVideoBigBinding
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.VideoUtils

class HorizontalVideosAdapter(
    private val itemLayout: Int,
    videos: List<VideoModel>,
    private val openVideoListener: (video: VideoModel, position: Int) -> Unit
) : RecyclerView.Adapter<VideoViewHolder>() {

    /**
     * Starts out as the list passed to the constructor.
     */
    var videosList: List<VideoModel> = videos

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // Every holder uses the big TV video binding, whatever itemLayout holds.
        val binding = ItemTvVideoBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        // Focus scales the card up and losing focus scales it back; fillAfter holds the end state.
        binding.root.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val anim: Animation = AnimationUtils.loadAnimation(v.context, R.anim.scale_in_tv)
                v.startAnimation(anim)
                anim.fillAfter = true
            } else {
                val anim: Animation = AnimationUtils.loadAnimation(v.context, R.anim.scale_out_tv)
                v.startAnimation(anim)
                anim.fillAfter = true
            }
        }

        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videosList[position]
        when (holder.binding) {
            is ItemTvVideoBigBinding -> {
                holder.binding.cover.clipToOutline = true
                // The cover is requested by height, taken from a dimension resource.
                val coverHeight = holder.binding.root.context.resources.getDimensionPixelOffset(R.dimen.video_big_cover_height)
                VideoUtils.loadCover(holder.binding.cover, video.horizontalCover(coverHeight))
                holder.binding.title.text = video.title
                holder.binding.category.text = video.category
                holder.binding.time.text = RBCUtils.getRbcDateFormat(video.timestamp)
                // The duration label is optional; when the holder has none, no duration is shown.
                holder.mergeBindingDurationLabelTv?.let {
                    it.duration?.text = RBCUtils.formatDuration(video.duration)
                }
                // The click reports the position at bind time, together with the video bound at
                // that position.
                holder.binding.root.setOnClickListener {
                    openVideoListener.invoke(video, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return videosList.size
    }
}
