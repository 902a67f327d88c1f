/*
 * Holds the related-materials header and sets its letter spacing once, at creation; nothing is
 * bound per item.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.databinding.ItemRelatedHeaderBinding

class RelatedTitleBlockHolder(binding: ItemRelatedHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.relatedHeader.letterSpacing = 0.0278f
    }

}
