/*
 * Puts a subtitle block's title into its single text view.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodySubtitleBinding
import ru.valvario.news.starter.model.news.bodypart.SubtitleBodyPart
import ru.valvario.news.starter.view.article.nativeview.SubtitleBlock

class SubtitleBlockHolder(
    val binding: ItemBodySubtitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: SubtitleBlock) {
        // The block's bodyPart must be a SubtitleBodyPart, or this cast throws ClassCastException.
        binding.tvSubtitle.text = (viewData.bodyPart as SubtitleBodyPart).title
    }
}
