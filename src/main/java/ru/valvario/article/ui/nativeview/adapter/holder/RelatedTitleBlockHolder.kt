/*
 * Holder for the related-materials header row; it sets the header's letter spacing once, when the
 * holder is created.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.databinding.ItemRelatedHeaderBinding

internal class RelatedTitleBlockHolder(binding: ItemRelatedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.apply {
            this.relatedHeader.letterSpacing = 0.0278f
        }
    }
}
