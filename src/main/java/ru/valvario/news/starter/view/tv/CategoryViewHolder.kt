/*
 * Holds a category cover item for either of two binding types and clips the cover to its view
 * outline once, at creation, so the image takes the outline's shape.
 */
package ru.valvario.news.starter.view.tv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.news.starter.databinding.ItemCategoryHorizontalBinding
import ru.valvario.news.starter.databinding.ItemTvCategoryHorizontalBinding

class CategoryViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        when (binding) {
            is ItemCategoryHorizontalBinding -> {
                binding.cover.clipToOutline = true
            }
            is ItemTvCategoryHorizontalBinding -> {
                binding.cover.clipToOutline = true
            }
        }
    }
}
