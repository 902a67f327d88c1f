/*
 * Binds one video section as a horizontally scrolling row, for either the TV layout or the regular
 * layout. For TV it wires edge key handling and focus scale animations on the TvRecyclerView,
 * while the regular layout gets an "all" button that opens the section further using its after
 * cursor. Both paths then set a layout manager, a HorizontalVideosAdapter whose clicks report a
 * metrics event before calling openVideoListener, and a section title. The three listeners come
 * from the owner; this holder only decides when they fire.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.View
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.owen.tvrecyclerview.widget.TvRecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.news.starter.databinding.ItemVideosHorizontalBinding
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.utils.isTV

@Deprecated("Удалить после тестирования раздела Video")
class HorizontalVideosViewHolder(
    private val binding: ViewBinding,
    private val showLastVideosListener: (String) -> Unit,
    private val showPopularVideosListener: (String) -> Unit,
    private val openVideoListener: (VideoModel) -> Unit
) : VideosViewHolder(binding.root) {

    /**
     * Every per-section choice below is keyed on popularVideos.section.
     */
    fun bind(popularVideos: VideosSection, section: HorizontalSection) {
        if (binding is ItemTvVideosHorizontalBinding) {
            binding.root.context.isTV()
            // Consume left/right at the row edges, and down only on the last row
            (binding.videos as TvRecyclerView).setOnInBorderKeyEventListener { direction, _ ->
                return@setOnInBorderKeyEventListener when (direction) {
                    View.FOCUS_LEFT, View.FOCUS_RIGHT -> true
                    // Down is consumed only when this row is the last item of its outer adapter:
                    // with itemCount 4 and bindingAdapterPosition 3, 3 + 1 == 4 gives true, so
                    // focus cannot leave the bottom row; with a null bindingAdapter the key passes
                    // through.
                    View.FOCUS_DOWN ->
                        if (bindingAdapter != null) {
                            if (bindingAdapterPosition + 1 == bindingAdapter!!.itemCount)
                                true
                            else
                                false
                        } else
                            false
                    else -> false
                }
            }

            (binding.videos as TvRecyclerView).onItemListener = object : TvRecyclerView.OnItemListener {
                // The item losing selection plays scale_out_tv, and fillAfter keeps it at the
                // animation's end scale instead of snapping back.
                override fun onItemPreSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_out_tv)
                    itemView.startAnimation(anim)
                    anim.fillAfter = true;
                }

                // The newly selected item plays scale_in_tv and is held at its final scale the
                // same way.
                override fun onItemSelected(parent: TvRecyclerView, itemView: View, position: Int) {
                    val anim = AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_in_tv)
                    itemView.startAnimation(anim)
                    anim.fillAfter = true;
                }

                // A click here only moves focus to the item; opening the video goes through the
                // card click listener set by HorizontalVideosAdapter.
                override fun onItemClick(parent: TvRecyclerView, itemView: View, position: Int) {
                    itemView.requestFocus()
                }
            }

            // TV_CATEGORY sections lay cards out in a two-row horizontal grid; every other section
            // uses a single horizontal row.
            binding.videos.layoutManager =
                if (popularVideos.section != HorizontalSection.TV_CATEGORY)
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                else
                    GridLayoutManager(binding.root.context, 2, GridLayoutManager.HORIZONTAL, false)

            // Clicks report a section-specific event with a 1-based position, so the first card
            // (index 0) is sent as 1; TV_CATEGORY and any other section report "Unresolved
            // category". Only the video itself is passed on to openVideoListener, without the
            // position.
            binding.videos.adapter = HorizontalVideosAdapter(R.layout.item_tv_video_big, popularVideos.videos) { video, position ->
                RbcMetrics.reportEvent(
                    when (popularVideos.section) {
                        HorizontalSection.LAST -> "videosNewPlay"
                        HorizontalSection.POPULAR -> "videosPopularPlay"
                        HorizontalSection.OTHER -> "videosFeedPlay"
                        else -> "Unresolved category"
                    },
                    position + 1
                )
                openVideoListener(video)
            }
            // Titles follow the same section mapping as the skeleton holder, with R.string.all as
            // the fallback.
            binding.sectionTitle.text = binding.root.resources.getString(
                when (popularVideos.section) {
                    HorizontalSection.POPULAR -> R.string.popular_now
                    HorizontalSection.LAST -> R.string.last_videos
                    HorizontalSection.OTHER -> R.string.other_videos
                    else -> R.string.all
                }
            )
        } else {
            // The cast smart-casts binding for the rest of this branch; a non-TV binding of any
            // other type throws ClassCastException here.
            binding as ItemVideosHorizontalBinding
            // The "all" button is shown only when the section reports hasMode.
            binding.all.visibility = if (popularVideos.hasMode) View.VISIBLE else View.GONE
            binding.all.setOnClickListener {
                // Only POPULAR and LAST open a full list, passing the after cursor or an empty
                // string when it is null; taps in other sections do nothing.
                when (popularVideos.section) {
                    HorizontalSection.POPULAR -> {
                        showPopularVideosListener(popularVideos.after ?: "")
                    }
                    HorizontalSection.LAST -> {
                        showLastVideosListener(popularVideos.after ?: "")
                    }
                    else -> {}
                }
            }
            // Same layout choice as the TV branch: a two-row grid for TV_CATEGORY, a single row
            // otherwise.
            binding.videos.layoutManager =
                if (popularVideos.section != HorizontalSection.TV_CATEGORY)
                    LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                else
                    GridLayoutManager(binding.root.context, 2, GridLayoutManager.HORIZONTAL, false)
            // Same metrics and click handling as the TV branch, but cards use the regular big card
            // layout.
            binding.videos.adapter = HorizontalVideosAdapter(R.layout.item_video_big, popularVideos.videos) { video, position ->
                RbcMetrics.reportEvent(
                    when (popularVideos.section) {
                        HorizontalSection.LAST -> "videosNewPlay"
                        HorizontalSection.POPULAR -> "videosPopularPlay"
                        HorizontalSection.OTHER -> "videosFeedPlay"
                        else -> "Unresolved category"
                    },
                    position + 1
                )
                openVideoListener(video)
            }
            binding.sectionTitle.text = binding.root.resources.getString(
                when (popularVideos.section) {
                    HorizontalSection.POPULAR -> R.string.popular_now
                    HorizontalSection.LAST -> R.string.last_videos
                    HorizontalSection.OTHER -> R.string.other_videos
                    else -> R.string.all
                }
            )
        }

    }

}
