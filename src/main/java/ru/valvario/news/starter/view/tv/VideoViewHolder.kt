/*
 * RecyclerView holder that wraps any view binding. For the big TV video layout, it clips the cover
 * to its outline and binds the merged duration label.
 */
package ru.valvario.news.starter.view.tv

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.valvario.news.starter.databinding.ItemDurationLabelBinding
import ru.valvario.news.starter.databinding.ItemTvDurationLabelBinding
import ru.valvario.tv.databinding.ItemTvVideoBigBinding

class VideoViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var mergeBindingDurationLabel: ItemDurationLabelBinding? = null
    var mergeBindingDurationLabelTv: ItemTvDurationLabelBinding? = null
    init {
        if (binding is ItemTvVideoBigBinding) {
            binding.cover.apply {
                clipToOutline = true
            }
            // Binds from the root, so the duration label views must be part of that layout.
            this.mergeBindingDurationLabelTv = ItemTvDurationLabelBinding.bind(binding.root)
        }
    }
}
