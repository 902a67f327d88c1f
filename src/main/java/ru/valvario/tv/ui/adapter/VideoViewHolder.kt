/*
 * Holds one big video card. At creation it clips the cover to its outline and binds the duration
 * label views found under the same root.
 */
package ru.valvario.tv.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.tv.databinding.ItemTvDurationLabelBinding
import ru.valvario.tv.databinding.ItemTvVideoBigBinding

class VideoViewHolder(val binding: ItemTvVideoBigBinding) : RecyclerView.ViewHolder(binding.root) {

    val mergeBindingDurationLabelTv: ItemTvDurationLabelBinding

    init {
        binding.cover.clipToOutline = true
        // The label views come from the card's root view, so the label has no separate parent of
        // its own.
        mergeBindingDurationLabelTv = ItemTvDurationLabelBinding.bind(binding.root)
    }

}
