/*
 * Creates and binds top-news cards for the central column. Every position inflates the same card
 * layout and binds its list item as a non-first card. The item count is the whole list when it has
 * at most 15 entries, and the set limit otherwise.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.viewdata.MainScreenNewsViewType
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData

class ColumnAdapter(
    private val mainNewsAdapterListener: IMainNewsAdapterListener,
    private val parentWidth: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var centralItems: List<MainScreenNewsViewType> = mutableListOf()
    var limit: Int = 0

    override fun getItemCount(): Int {
        // Example: with 20 items and limit 9, 9 cards show; with 12 items, all 12 show whatever
        // the limit.
        return if (centralItems.size > 15) limit else centralItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val topNewsLayout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_top_news, parent, false)
        if (isTablet(parent.context)) {
            // On tablets each card is 48.5% of the parent width, e.g. 1000 becomes 485, leaving a
            // little room beside two cards.
            topNewsLayout.layoutParams.width = (parentWidth * 0.485).toInt()
        }
        return TopNewsHolder(topNewsLayout, mainNewsAdapterListener).apply {
            limitLines()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopNewsHolder).bind(
            centralItems[position] as NewsItemViewData, isFirst = false
        )
    }


}
