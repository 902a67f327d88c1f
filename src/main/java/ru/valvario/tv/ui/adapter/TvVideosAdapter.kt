/*
 * Drives the TV screen's main list as a ListAdapter of VideosData, diffed by
 * VideosDataDiffCallback. Each item's runtime class picks a view type, the view type picks a
 * holder, and onBindViewHolder casts the item back to the class that holder expects. The callbacks
 * given to the constructor are passed on to the holders. The attached RecyclerView is kept so that
 * the anons holder can scroll the list back to the top. New content arrives through showData.
 */
package ru.valvario.tv.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemAnonsBinding
import ru.valvario.tv.databinding.ItemTvCategoriesHorizontalBinding
import ru.valvario.tv.databinding.ItemTvVideoLiveBinding
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.tv.domain.AnonsVideoData
import ru.valvario.tv.domain.LiveVideoData
import ru.valvario.tv.domain.TvCategories
import ru.valvario.tv.domain.VideosData
import ru.valvario.tv.domain.VideosSection
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosType

class TvVideosAdapter(
    private val liveClickListener: (url: String) -> Unit,
    private val showCategoryVideos: (selectValue: String, listKey: String, metaKey: String, listCount: Int) -> Unit,
    private val openVideoListener: (video: VideoModel) -> Unit,
    private val searchListener: () -> Unit = {},
    private val rbcAnalytics: RbcAnalytics
) : ListAdapter<VideosData, RecyclerView.ViewHolder>(VideosDataDiffCallback()) {

    // Set only in onAttachedToRecyclerView. Reading it before the adapter is attached throws
    // UninitializedPropertyAccessException.
    private lateinit var rv: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
    }

    // Any VideosData subclass not matched here ends in the exception below, so a new item class
    // needs a branch here and one in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is AnonsVideoData) {
            return VideosType.Anons.type
        }
        if (item is LiveVideoData) {
            return VideosType.Live.type
        }
        if (item is VideosSection) {
            return VideosType.HorizontalVideos.type
        }
        if (item is TvCategories) {
            return VideosType.Categories.type
        }

        throw IllegalStateException("Unknown type for position: $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VideosType.Live.type) {
            val binding = ItemTvVideoLiveBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // Added once per created holder: the live tile scales up when it gains focus and
            // scales back when it loses focus, which gives D-pad feedback.
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val animation = AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.scale_in_tv
                    )
                    binding.liveTvLayout.startAnimation(animation)
                    // fillAfter keeps the view at the animation's end scale instead of snapping
                    // back, so a focused tile stays enlarged until focus leaves.
                    animation.fillAfter = true
                } else {
                    val animation = AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.scale_out_tv
                    )
                    binding.liveTvLayout.startAnimation(animation)
                    animation.fillAfter = true
                }
            }

            return LiveViewHolder(binding, liveClickListener)
        } else if (viewType == VideosType.Anons.type) {
            val binding = ItemAnonsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The scroll-to-top lambda reads rv only when it is invoked, so it is safe to create
            // before rv is assigned.
            return AnonsHolder(
                binding,
                liveClickListener,
                showCategoryVideos,
                searchListener,
                { rv.smoothScrollToPosition(0) },
                rbcAnalytics)
        } else if (viewType == VideosType.HorizontalVideos.type) {
            val binding = ItemTvVideosHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HorizontalVideosViewHolder(binding, openVideoListener, rbcAnalytics)
        } else if (viewType == VideosType.Categories.type) {
            val binding = ItemTvCategoriesHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return CategoriesViewHolder(binding, showCategoryVideos)

        } else if (viewType == VideosType.VerticalVideos.type) {
            val binding = ItemTvVideosHorizontalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HorizontalVideosViewHolder(binding, openVideoListener, rbcAnalytics)
        }

        throw IllegalStateException("Unknown type: $viewType")
    }

    // The casts depend on getItemViewType and onCreateViewHolder agreeing. An item of the wrong
    // class at a position would throw ClassCastException here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is AnonsHolder) {
            holder.bind((item as AnonsVideoData))
        } else if (holder is LiveViewHolder) {
            holder.bind((item as LiveVideoData))
        } else if (holder is CategoriesViewHolder) {
            holder.bind(item as TvCategories)
        } else if (holder is HorizontalVideosViewHolder) {
            holder.bind(item as VideosSection)
        }
    }

    fun showData(items: List<VideosData>) {
        // ListAdapter diffs against the current list and dispatches only the changed positions. An
        // empty list clears the screen.
        submitList(items)
    }

}
