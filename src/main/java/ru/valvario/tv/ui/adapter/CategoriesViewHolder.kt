/*
 * Shows the TV channel categories as a titled horizontal row. It builds a fresh layout manager and
 * adapter on every bind, so rebinding replaces the whole list.
 */
package ru.valvario.tv.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import ru.valvario.tv.R
import ru.valvario.tv.databinding.ItemTvCategoriesHorizontalBinding
import ru.valvario.tv.domain.TvCategories

class CategoriesViewHolder(
    private val binding: ItemTvCategoriesHorizontalBinding,
    private val showCategoryVideos: (String, String, String, Int) -> Unit
) : VideosViewHolder(binding.root) {

    fun bind(tvCategories: TvCategories) {
        binding.sectionTitle.text = binding.root.resources.getString(R.string.tv_channels)
        binding.categories.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // Passing the TV item layout makes HorizontalCategoriesAdapter choose its focus-animated
        // binding.
        binding.categories.adapter =
            HorizontalCategoriesAdapter(
                R.layout.item_tv_category_horizontal,
                tvCategories.categories,
                showCategoryVideos
            )
    }
}
