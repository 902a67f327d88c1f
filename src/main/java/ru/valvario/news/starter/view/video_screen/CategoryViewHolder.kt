/*
 * Holds one category cell's binding for HorizontalCategoriesAdapter. For either cell binding, it
 * turns on clipToOutline once at creation, so the cover draws inside its view's outline.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.databinding.ItemCategoryHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoryHorizontalBinding

class CategoryViewHolder(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        if (binding is ItemCategoryHorizontalBinding) {
            binding.cover.clipToOutline = true
        } else if (binding is ItemTvCategoryHorizontalBinding) {
            binding.cover.clipToOutline = true
        }
    }

}
