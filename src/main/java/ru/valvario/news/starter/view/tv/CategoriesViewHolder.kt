/*
 * Binds the horizontal channels row of the TV videos list. It gives the inner RecyclerView a
 * horizontal layout manager and a HorizontalCategoriesAdapter built for TV category items.
 */
package ru.valvario.news.starter.view.tv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemTvCategoriesHorizontalBinding

class CategoriesViewHolder(
    private val binding: ViewBinding,
    private val showAllChannelsListener: () -> Unit,
    private val showCategoryVideos: (categoryId: String, categoryTitle: String, categoryNick: String, position: Int) -> Unit
) : VideosViewHolder(binding.root) {

    fun bind(tvCategories: TvCategories) {
        // Only the TV horizontal binding is handled; for any other binding type, bind leaves the
        // views untouched.
        when (binding) {
            is ItemTvCategoriesHorizontalBinding -> {
                binding.sectionTitle.text = binding.root.resources.getString(R.string.channels)

                val layoutManager = LinearLayoutManager(
                    binding.root.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.categories.layoutManager = layoutManager
                // Passing the TV layout id makes the adapter inflate focus-animated TV items, and
                // category clicks go straight to showCategoryVideos.
                binding.categories.adapter = HorizontalCategoriesAdapter(
                    R.layout.item_tv_category_horizontal,
                    tvCategories.categories,
                    showCategoryVideos
                )
            }
        }
    }
}
