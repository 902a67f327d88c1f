/*
 * Holds either of the two category item bindings and clips the cover to its outline when the
 * holder is created.
 */
package ru.valvario.tv.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.tv.databinding.ItemCategoryHorizontalBinding
import ru.valvario.tv.databinding.ItemTvCategoryHorizontalBinding

class CategoryViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        when (binding) {
            is ItemCategoryHorizontalBinding -> binding.cover.clipToOutline = true
            is ItemTvCategoryHorizontalBinding -> binding.cover.clipToOutline = true
        }
    }
}
