/*
 * Wraps either a TV or a regular big-video layout binding and prepares it in init. It clips the
 * cover to its outline and binds the matching duration-label layout onto the root, so after
 * construction exactly one of the two label fields is non-null. Any binding other than these two
 * fails the cast and throws a ClassCastException.
 */
package ru.valvario.news.starter.view.video_screen

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.valvario.news.starter.databinding.ItemDurationLabelBinding
import ru.valvario.news.starter.databinding.ItemTvDurationLabelBinding
import ru.valvario.tv.databinding.ItemTvVideoBigBinding
import ru.valvario.news.starter.databinding.ItemVideoBigBinding

class VideoViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var mergeBindingDurationLabelTv: ItemTvDurationLabelBinding? = null
    var mergeBindingDurationLabel: ItemDurationLabelBinding? = null

    init {
        when (binding) {
            is ItemTvVideoBigBinding -> {
                with(binding) {
                    cover.clipToOutline = true
                    mergeBindingDurationLabelTv = ItemTvDurationLabelBinding.bind(binding.root)
                }
            }
            else -> {
                // Every binding that is not the TV layout is cast to ItemVideoBigBinding.
                with(binding as ItemVideoBigBinding) {
                    cover.clipToOutline = true
                    mergeBindingDurationLabel = ItemDurationLabelBinding.bind(binding.root)
                }
            }
        }
    }
}
