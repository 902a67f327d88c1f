/*
 * Adapter that fills a horizontal row of video cards from videosList, choosing between a TV card
 * binding and a regular card binding from the layout id passed in. onCreateViewHolder picks the
 * binding type once per holder, and onBindViewHolder branches on that binding's runtime type to
 * fill cover, title, category, date and duration. A tap on a card calls openVideoListener with the
 * model and its adapter position, so the caller decides what opening a video means.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.RBCUtils
import ru.valvario.news.starter.common.VideoUtils
import ru.valvario.tv.databinding.ItemTvVideoBigBinding
import ru.valvario.news.starter.databinding.ItemVideoBigBinding
import ru.valvario.news.starter.model.video.VideoModel

class HorizontalVideosAdapter(
    private val itemLayout: Int,
    var videosList: List<VideoModel>,
    private val openVideoListener: (VideoModel, Int) -> Unit
) :
    RecyclerView.Adapter<VideoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // Only R.layout.item_tv_video_big yields the TV binding; every other itemLayout value,
        // including R.layout.item_video_big, falls through to ItemVideoBigBinding.
        val binding: ViewBinding = if (itemLayout == R.layout.item_tv_video_big) {
            ItemTvVideoBigBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        } else {
            ItemVideoBigBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
        // The inflated view is not used; the holder is built from the binding
        val v = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * videosList is a public var, so assigning a new list changes this count, but RecyclerView
     * only redraws after a notify call.
     */
    override fun getItemCount() = videosList.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val model = videosList[position]
        if (holder.binding is ItemTvVideoBigBinding) {
            val itemTvVideoBigBinding = holder.binding
            itemTvVideoBigBinding.cover.clipToOutline = true
            // The pixel size of video_big_cover_height is passed to horizontalCover to pick the
            // cover image for this card.
            val w =
                itemTvVideoBigBinding.root.context.resources.getDimensionPixelOffset(R.dimen.video_big_cover_height)

            VideoUtils.loadCover(itemTvVideoBigBinding.cover, model.horizontalCover(w))

            itemTvVideoBigBinding.title.text = model.title
            itemTvVideoBigBinding.category.text = model.category

            itemTvVideoBigBinding.time.text = RBCUtils.getRbcDateFormat(model.timestamp)
            // If the holder exposes no TV duration label, the null-aware chain skips setting the
            // duration and the label keeps whatever it showed before.
            val textDuration = holder.mergeBindingDurationLabelTv?.duration
            textDuration?.text = RBCUtils.formatDuration(model.duration)
            // The lambda captures position as it was at this bind, and that value is what the
            // listener receives on click.
            itemTvVideoBigBinding.root.setOnClickListener {
                openVideoListener(model, position)
            }

        } else {
            // Any binding that is not the TV one is cast here, so a holder built from a third
            // binding type would throw ClassCastException.
            val itemVideoBigBinding = holder.binding as ItemVideoBigBinding
            itemVideoBigBinding.cover.clipToOutline = true
            val w =
                itemVideoBigBinding.root.context.resources.getDimensionPixelOffset(R.dimen.video_big_cover_height)

            VideoUtils.loadCover(itemVideoBigBinding.cover, model.horizontalCover(w))

            itemVideoBigBinding.title.text = model.title
            itemVideoBigBinding.category.text = model.category

            itemVideoBigBinding.time.text = RBCUtils.getRbcDateFormat(model.timestamp)
            val textDuration = holder.mergeBindingDurationLabel?.duration

            textDuration?.text = RBCUtils.formatDuration(model.duration)

            itemVideoBigBinding.root.setOnClickListener {
                openVideoListener(model, position)
            }
        }

    }

}
