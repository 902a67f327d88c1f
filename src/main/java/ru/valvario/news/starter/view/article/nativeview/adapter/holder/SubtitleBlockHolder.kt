/*
 * Shows one subtitle block of an article in a list row by copying the title of the block's body
 * part into the row's subtitle text view.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodySubtitleBinding
import ru.valvario.news.starter.model.news.bodypart.SubtitleBodyPart
import ru.valvario.news.starter.view.article.nativeview.SubtitleBlock

class SubtitleBlockHolder(val binding: ItemBodySubtitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: SubtitleBlock) {
        // The cast is unchecked: a block whose body part is not a SubtitleBodyPart throws
        // ClassCastException here.
        val part = viewData.bodyPart as SubtitleBodyPart
        binding.tvSubtitle.text = part.title
    }
}
