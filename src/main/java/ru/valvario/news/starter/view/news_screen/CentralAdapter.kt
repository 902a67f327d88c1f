/*
 * Feeds the central news RecyclerView with either a fixed count of skeleton placeholder rows or
 * the news items in centralItems. showSkeleton decides both the item count and the view type of
 * every position, so all rows are of one kind at a time. Callers replace centralItems and must
 * notify the adapter themselves. Taps on news rows reach the listener passed to the constructor
 * through each TopNewsHolder.
 */
package ru.valvario.news.starter.view.news_screen

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.common.components.holder.TopNewsHolder
import ru.valvario.news.starter.utils.inflate
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class CentralAdapter(private val mainNewsAdapterListener: IMainNewsAdapterListener,
                     val openEvent: String?,
                     var showSkeleton: Boolean = false )
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * TYPE_SKELETON and TYPE_NEWS are the only types onCreateViewHolder accepts.
         */
        const val TYPE_SKELETON = 0
        const val TYPE_NEWS = 1
    }

    var centralItems: List<MainScreenNewsViewType> = listOf()

    override fun getItemCount(): Int {
        // While showSkeleton is true the count is 20, whatever centralItems holds; an empty list
        // still shows 20 placeholders.
        return if (showSkeleton) {
            20
        } else {
            centralItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (showSkeleton) {
            TYPE_SKELETON
        } else {
            TYPE_NEWS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_NEWS -> TopNewsHolder(
                parent.inflate(R.layout.item_top_news), mainNewsAdapterListener
            ).apply { limitLines() }
            TYPE_SKELETON -> SkeletonSimpleHolder(
                parent.inflate(R.layout.item_top_news_skeleton)
            )
            else -> throw RuntimeException("Unknown type $viewType")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skeleton rows need no data, so only news rows are bound; every element of centralItems
        // must be a NewsItemViewData or the cast fails.
        when (getItemViewType(position)) {
            TYPE_NEWS -> {
                (holder as TopNewsHolder).bind(centralItems[position] as NewsItemViewData, false)
            }
        }
    }


}
