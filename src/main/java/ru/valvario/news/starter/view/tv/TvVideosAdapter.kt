/*
 * Builds the rows of the TV videos screen from a list of VideosData items, using ListAdapter so
 * that VideosDataDiffCallback works out the changes between submitted lists. getItemViewType maps
 * each item subtype to a VideosType code, and onCreateViewHolder turns that code into a holder
 * that receives the matching constructor callbacks. onBindViewHolder then casts the item back to
 * the subtype that its holder expects. The RecyclerView is captured on attach so that the anons
 * row can scroll the whole list back to the top. Callers feed data only through showData.
 */
package ru.valvario.news.starter.view.tv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemAnonsBinding
import ru.valvario.news.starter.databinding.ItemTvCategoriesHorizontalBinding
import ru.valvario.tv.databinding.ItemTvVideoLiveBinding
import ru.valvario.tv.databinding.ItemTvVideosHorizontalBinding
import ru.valvario.news.starter.model.video.VideoModel

/**
 * searchListener defaults to a no-op, so callers without a search entry point can omit it.
 */
class TvVideosAdapter(
    private val liveClickListener: Function1<String?, Unit>,
    private val showCategoryVideos: Function4<String, String?, String, Int, Unit>,
    private val openVideoListener: Function1<VideoModel, Unit>,
    private val searchListener: Function0<Unit> = { Unit },
    private val rbcAnalytics: RbcAnalytics
) :
    ListAdapter<VideosData, RecyclerView.ViewHolder>(
        VideosDataDiffCallback()) {

    // Set only in onAttachedToRecyclerView. If the scrollToTop callback ran before attachment,
    // reading this property would throw UninitializedPropertyAccessException.
    private lateinit var rv: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
    }

    override fun getItemViewType(position: Int): Int {
        // Any VideosData subtype outside these four throws, so new subtypes need a branch here and
        // in onCreateViewHolder.
        return when (getItem(position)) {
            is AnonsVideoData -> VideosType.ANONS.type
            is LiveVideoData -> VideosType.LIVE.type
            is VideosSection -> VideosType.HORIZONTAL_VIDEOS.type
            is TvCategories -> VideosType.CATEGORIES.type
            else -> throw RuntimeException("Unknown type for position: ${position}")
        }
    }

    private fun inflateView(parent: ViewGroup, layout: Int): View {
        // attachToRoot is false because the RecyclerView adds item views itself.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VideosType.LIVE.type -> {
                val binding =
                    ItemTvVideoLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // On a D-pad focus change, the live card scales up when it gains focus and scales
                // back down when it loses it.
                binding.root.setOnFocusChangeListener { view, isFocused ->
                    if (isFocused) {
                        val animation =
                            AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_in_tv)
                        binding.liveTvLayout.startAnimation(animation)
                        // fillAfter keeps the final scale after the animation ends, so a focused
                        // card stays enlarged until the scale-out animation runs.
                        animation.fillAfter = true
                    } else {
                        val animation =
                            AnimationUtils.loadAnimation(binding.root.context, R.anim.scale_out_tv)
                        binding.liveTvLayout.startAnimation(animation)
                        animation.fillAfter = true
                    }
                }
                LiveViewHolder(binding, liveClickListener)
            }
            VideosType.ANONS.type -> {
                AnonsHolder(
                    ItemAnonsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    liveClickListener,
                    showCategoryVideos,
                    searchListener = searchListener,
                    scrollToTop = { rv.smoothScrollToPosition(0) },
                    rbcAnalytics
                )
            }
            VideosType.HORIZONTAL_VIDEOS.type -> {
                HorizontalVideosViewHolder(
                    ItemTvVideosHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    { },
                    { },
                    openVideoListener,
                    rbcAnalytics
                )
            }
            VideosType.CATEGORIES.type -> {
                CategoriesViewHolder(
                    ItemTvCategoriesHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    {  },
                    showCategoryVideos
                )
            }
            // Uses the same holder and layout as HORIZONTAL_VIDEOS, so both codes render the same
            // way.
            VideosType.VERTICAL_VIDEOS.type -> {
                HorizontalVideosViewHolder(
                    ItemTvVideosHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    {  },
                    {  },
                    openVideoListener,
                    rbcAnalytics
                )
            }
            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    // The casts depend on the pairing between getItemViewType and onCreateViewHolder. A mismatched
    // item throws ClassCastException. Every HorizontalVideosViewHolder is bound with
    // HorizontalSection.POPULAR, whichever view type created it.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is AnonsHolder -> {
                holder.bind(item as AnonsVideoData)
            }
            is LiveViewHolder -> {
                holder.bind(item as LiveVideoData)
            }
            is CategoriesViewHolder -> {
                holder.bind(item as TvCategories)
            }
            is HorizontalVideosViewHolder -> {
                holder.bind(item as VideosSection, HorizontalSection.POPULAR)
            }
        }
    }

    fun showData(items: List<VideosData>) {
        // submitList diffs the new list asynchronously and then dispatches granular updates.
        // Submitting the same list instance again is ignored, so changes need a new list object.
        submitList(items)
    }
}
