/*
 * Shows a horizontally scrolling grid of top-news cards with an "all" button. The init block sets
 * up the RecyclerView, snap helper, divider and adapter once. bind only replaces the adapter's
 * item list. The button hands that list to the central news screen.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.RbcMetrics
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.utils.isTablet
import ru.valvario.news.starter.view.main_screen.setOnSafeClickListener
import ru.valvario.news.starter.view.main_screen.viewdata.CentralColumnViewData
import ru.valvario.news.starter.view.main_screen.viewdata.NewsItemViewData
import ru.valvario.news.starter.view.video_screen.CommonItemDivider

class CentralColumnHolder(
    itemView: View,
    mainNewsAdapterListener: IMainNewsAdapterListener,
    maxNews: Int,
    parentWidth: Int
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created before init runs, so init can set its limit and the button handler can read its
     * items.
     */
    val adapter = ColumnAdapter(mainNewsAdapterListener, parentWidth)

    init {
        val rvCentralColumn: RecyclerView = itemView.findViewById(R.id.rvCentralColumn)!!
        // Три ряда с горизонтальной прокруткой
        val layoutManager = GridLayoutManager(
            itemView.context,  3, GridLayoutManager.HORIZONTAL, false)
        // Tablets snap to the start edge with fling distance capped at 200; phones snap one page
        // per fling.
        if (isTablet(itemView.context)) {
            val snapHelper = GravitySnapHelper(Gravity.START)
            snapHelper.setMaxFlingDistance(200)
            snapHelper.attachToRecyclerView(rvCentralColumn)
        } else {
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(rvCentralColumn)
        }
        rvCentralColumn.layoutManager = layoutManager
        // The limit only applies once the list holds more than 15 items, as
        // ColumnAdapter.getItemCount decides.
        adapter.limit = maxNews
        rvCentralColumn.adapter = adapter
        val divider = ContextCompat.getDrawable(rvCentralColumn.context, R.drawable.video_divider)
        // The divider decoration is skipped when the drawable cannot be loaded.
        if (divider != null) {
            val marginLeftRight = rvCentralColumn.resources.getDimensionPixelOffset(R.dimen.base_space_new)
            rvCentralColumn.addItemDecoration(CommonItemDivider(divider, marginLeftRight, marginLeftRight))
        }
        // Opens the full item list, not just the limited count shown. The cast throws if any item
        // is not a NewsItemViewData.
        itemView.findViewById<TextView>(R.id.allCentralButton)!!.setOnSafeClickListener {
            RbcMetrics.reportEvent("newsListEditorChoiceAllButtonClicked")
            FragmentNavigator.goToCentralNews(adapter.centralItems.map {
                it as NewsItemViewData
            }.toMutableList())
        }
    }

    fun bind(centralData: CentralColumnViewData) {
        adapter.centralItems = centralData.items
        // Fewer than 15 items hides the button; with 15 or more, this code leaves its visibility
        // as it was.
        if (centralData.items.size < 15) {
            itemView.findViewById<TextView>(R.id.allCentralButton)!!.visibility = View.GONE
        }
    }
}
