/*
 * Feeds a horizontal row of indicator cards through ListAdapter, where each item's viewType picks
 * either a real indicator holder or a placeholder skeleton holder. fillInitialData first fills the
 * row with twenty skeletons, and setAndUpdateIndicators later replaces them with real data.
 * DIFF_CALLBACK matches real items by their indicator tag and compares their data models to decide
 * which rows rebind.
 */
package ru.valvario.news.starter.common.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.adapters.mainadapter.IMainNewsAdapterListener
import ru.valvario.news.starter.common.adapters.mainadapter.SkeletonSimpleHolder
import ru.valvario.news.starter.common.components.holder.IndicatorHolder
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorAdapterViewType
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorAdapterViewTypes
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorSkeleton
import ru.valvario.news.starter.view.main_screen.viewdata.IndicatorViewData

class IndicatorsAdapter(private val mainNewsAdapterListener: IMainNewsAdapterListener):
   ListAdapter<IndicatorAdapterViewType, RecyclerView.ViewHolder>(
       DIFF_CALLBACK
   ) {


    /**
     * Only the two known type codes build a holder; any other code from getItemViewType throws, so
     * a new IndicatorAdapterViewType subtype needs a branch here as well.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == IndicatorAdapterViewTypes.INDICATOR_TYPE.type) {
            val view: View = inflater.inflate(R.layout.item_indicator, parent, false)
            IndicatorHolder(view, mainNewsAdapterListener)
        } else if (viewType == IndicatorAdapterViewTypes.INDICATOR_SKELETON.type) {
            val view: View = inflater.inflate(R.layout.item_indicator_skeleton, parent, false)
            // Skeleton rows only show the inflated placeholder layout and never receive data.
            SkeletonSimpleHolder(view)
        } else throw RuntimeException("Unexpected view type!")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewData = getItem(position)
        // The cast relies on IndicatorViewData reporting the indicator view type, so the holder
        // created for this position is an IndicatorHolder.
        if (itemViewData is IndicatorViewData) (holder as IndicatorHolder).bind(itemViewData)
        else if (itemViewData is IndicatorSkeleton){
           //nothing to do
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item carries its own type code, which onCreateViewHolder matches against
        // IndicatorAdapterViewTypes.
        return getItem(position).viewType
    }

    /**
     * Since a skeleton never matches a real item in DIFF_CALLBACK, replacing twenty skeletons with
     * five indicators removes all twenty rows and inserts five new ones.
     */
    fun setAndUpdateIndicators(indicators: List<IndicatorViewData>) {
        submitList(indicators)
    }

    fun fillInitialData() {
        // The same shared skeletons list instance is passed on every call, and ListAdapter ignores
        // a submit of the list instance it already holds.
        submitList(skeletons)
    }

    companion object {
        /**
         * Twenty entries, all the same IndicatorSkeleton value, shown until real indicators
         * arrive; the list is shared by every adapter instance.
         */
        private val skeletons = arrayListOf<IndicatorAdapterViewType>().apply {
            repeat(20) {
                add(IndicatorSkeleton)
            }
        }

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IndicatorAdapterViewType>() {
            // Real items are the same row when their indicator tags match, and any two skeletons
            // count as the same row, while a skeleton and a real item never match.
            override fun areItemsTheSame(
                oldItem: IndicatorAdapterViewType,
                newItem: IndicatorAdapterViewType
            ): Boolean =
                (newItem is IndicatorViewData && oldItem is IndicatorViewData
                        && newItem.indicator.tag == oldItem.indicator.tag) ||
                        (newItem is IndicatorSkeleton && oldItem is IndicatorSkeleton)


            // Only real items with equal indicatorDataModel values skip a rebind; skeleton pairs
            // always report changed content, so onBindViewHolder runs for them again and does
            // nothing.
            override fun areContentsTheSame(
                oldItem: IndicatorAdapterViewType,
                newItem: IndicatorAdapterViewType
            ): Boolean =
                (newItem is IndicatorViewData
                        && oldItem is IndicatorViewData
                        && newItem.indicator.indicatorDataModel == oldItem.indicator.indicatorDataModel)

        }
    }

}
