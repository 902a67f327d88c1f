/*
 * Binds the feed title row and its filter button: a click on btnSetUpFeed, wrapped in
 * SafeClickListener, asks the listener to open the filter menu, and bind shows the number of
 * selected categories in a badge.
 */
package ru.valvario.news.starter.common.adapters.mainadapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.news.starter.R
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.view.main_screen.ISafeOnClickListener
import ru.valvario.news.starter.view.main_screen.SafeClickListener
import ru.valvario.news.starter.view.main_screen.viewdata.FeedTitleViewData

class FilterSectionHolder(
    override val containerView: View,
    mainNewsAdapterListener: IMainNewsAdapterListener
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        val textView: TextView = containerView.findViewById(R.id.btnSetUpFeed)!!
        // The click listener is attached once per holder in init rather than in bind, since it
        // does not depend on the bound data.
        textView.setOnClickListener(SafeClickListener(object : ISafeOnClickListener {
            override fun onSafeClick(view: View) {
                mainNewsAdapterListener.openMenuFilterFragment()
            }
        }))
    }

    fun bind(viewData: FeedTitleViewData) {
        showCategoriesOnPhone(viewData.selectedFilters)
    }

    private fun showCategoriesOnPhone(selectedCategory: ArrayList<CategoryItem>) {
        // Three selected categories show the badge with the text "3"; an empty list hides it as
        // INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (selectedCategory.size > 0) {
            val textCountFilter = selectedCategory.size.toString()
            containerView.findViewById<TextView>(R.id.badgeFilterTextView)!!.text = textCountFilter
            containerView.findViewById<TextView>(R.id.badgeFilterTextView)!!.visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.badgeFilterTextView)!!.visibility =
                View.INVISIBLE
        }
    }
}
