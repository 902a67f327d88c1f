/*
 * Shows the video screen as a fixed five-row list in which the position, not the item, decides the
 * row type; an item is only checked for whether it is a Skeleton. showSkeleton fills all five rows
 * with placeholders, and showData later submits the real items, which ListAdapter diffs with
 * VideosDataDiffCallback. onCreateViewHolder turns each type into a holder and hands it the
 * matching constructor callbacks. onBindViewHolder casts the item and the holder by position, so
 * callers must order their items to match the layout.
 */
package ru.valvario.news.starter.view.video_screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.databinding.ItemCategoriesHorizontalBinding
import ru.valvario.news.starter.databinding.ItemVideoLiveBinding
import ru.valvario.news.starter.databinding.ItemVideosHorizontalBinding
import ru.valvario.news.starter.databinding.ItemVideosVerticalBinding
import ru.valvario.news.starter.databinding.ItemVideosVerticalSkeletonBinding
import ru.valvario.news.starter.model.video.VideoModel

@Deprecated("Удалить после тестирования раздела Video")
class VideosAdapter(
    private val liveClickListener: (videoString : String) -> Unit,
    private val showAllChannelsListener: () -> Unit,
    private val showLastVideosListener: (videoString : String) -> Unit,
    private val showOtherVideosListener: (showAllVideosList: Boolean, title: String) -> Unit,
    private val showPopularVideosListener: (videoString : String) -> Unit,
    private val showCategoryVideos: (categoryId: String, categoryName: String, timestamp: String, position: Int) -> Unit,
    private val openVideoListener: (videoString : VideoModel) -> Unit
) : ListAdapter<VideosData, RecyclerView.ViewHolder>(
    VideosDataDiffCallback()
) {

    /**
     * Position 0 is live, 1 and 2 are horizontal rows, 3 is categories and 4 is vertical; for
     * example, a Skeleton at position 2 gives SKELETON_HORIZONTAL_VIDEOS. A list with a sixth item
     * throws at position 5.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is Skeleton -> {
                when (position) {
                    0 -> VideosType.SKELETON_LIVE.type
                    1, 2 -> VideosType.SKELETON_HORIZONTAL_VIDEOS.type
                    3 -> VideosType.SKELETON_CATEGORIES.type
                    4 -> VideosType.SKELETON_VERTICAL_VIDEOS.type
                    else -> throw RuntimeException("Unknown type for position: $position")
                }
            }
            else -> {
                when (position) {
                    0 -> VideosType.LIVE.type
                    1, 2 -> VideosType.HORIZONTAL_VIDEOS.type
                    3 -> VideosType.CATEGORIES.type
                    4 -> VideosType.VERTICAL_VIDEOS.type
                    else -> throw RuntimeException("Unknown type for position: $position")
                }
            }
        }
    }

    /**
     * In the shown code this helper is used only for the skeleton live row, which has no binding
     * class.
     */
    private fun inflateView(parent: ViewGroup, layout: Int) =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each type that getItemViewType can return maps to one holder class here; the skeleton
        // holders get no callbacks.
        return when (viewType) {
            VideosType.LIVE.type -> {
                LiveViewHolder(
                    ItemVideoLiveBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    liveClickListener
                )
            }
            VideosType.HORIZONTAL_VIDEOS.type -> {
                HorizontalVideosViewHolder(
                    ItemVideosHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    showLastVideosListener,
                    showPopularVideosListener,
                    openVideoListener
                )
            }

            VideosType.CATEGORIES.type -> {
                CategoriesViewHolder(
                    ItemCategoriesHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    showAllChannelsListener,
                    showCategoryVideos
                )
            }
            VideosType.VERTICAL_VIDEOS.type -> {
                // The vertical row gets showOtherVideosListener, which both of its "all" buttons
                // call.
                VerticalVideosViewHolder(
                    ItemVideosVerticalBinding.inflate(
                        LayoutInflater.from
                            (parent.context),
                        parent,
                        false
                    ),
                    showOtherVideosListener,
                    openVideoListener
                )
            }
            // A plain SkeletonSimpleHolder is never bound; onBindViewHolder does nothing for
            // Skeleton rows at positions 0 and 4.
            VideosType.SKELETON_LIVE.type -> SkeletonSimpleHolder(inflateView(parent, R.layout.item_video_live_skeleton))
            VideosType.SKELETON_HORIZONTAL_VIDEOS.type -> {
                HorizontalVideosSkeletonViewHolder(
                    ItemVideosHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                )
            }
            VideosType.SKELETON_CATEGORIES.type -> {
                CategoriesSkeletonViewHolder(
                    ItemCategoriesHorizontalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            VideosType.SKELETON_VERTICAL_VIDEOS.type -> {
                VerticalVideosSkeletonViewHolder(
                    ItemVideosVerticalSkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> throw RuntimeException("Unknown type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding, including a ClassCastException when an item's type
        // does not match its position, is caught and ignored, and the row keeps its previous
        // content.
        try {
            when (val item = getItem(position)) {
                is Skeleton -> {
                    when (position) {
                        // The two horizontal skeletons differ only in which HorizontalSection they
                        // are bound with: POPULAR at 1 and LAST at 2.
                        1 -> (holder as HorizontalVideosSkeletonViewHolder).bind(HorizontalSection.POPULAR)
                        2 -> (holder as HorizontalVideosSkeletonViewHolder).bind(HorizontalSection.LAST)
                        3 -> (holder as CategoriesSkeletonViewHolder).bind()
                    }
                }
                else -> {
                    when (position) {
                        // This expects LiveVideoData at position 0, VideosSection at positions 1,
                        // 2 and 4, and TvCategories at position 3.
                        0 -> (holder as LiveViewHolder).bind(data = item as LiveVideoData)
                        1 -> (holder as HorizontalVideosViewHolder).bind(
                            popularVideos = item as VideosSection,
                            HorizontalSection.POPULAR
                        )
                        2 -> (holder as HorizontalVideosViewHolder).bind(
                            popularVideos = item as VideosSection,
                            HorizontalSection.LAST
                        )
                        3 -> (holder as CategoriesViewHolder).bind(item as TvCategories)
                        4 -> (holder as VerticalVideosViewHolder).bind(item as VideosSection)
                    }

                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The list must follow the five-position order that getItemViewType and onBindViewHolder use.
     */
    fun showData(items: List<VideosData>) {
        submitList(items)
    }

    fun showSkeleton() {
        // Five entries, one for each fixed position; the same Skeleton object fills every row.
        submitList(ArrayList<VideosData>().apply {
            repeat(5) {
                this.add(Skeleton)
            }
        })
    }
}
