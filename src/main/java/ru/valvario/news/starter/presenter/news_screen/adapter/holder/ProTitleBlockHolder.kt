/*
 * Shows the title text of a pro title block in a single text view.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodyProTitleBinding
import ru.valvario.news.starter.model.news.bodypart.TitleBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProTitleBlock

class ProTitleBlockHolder(
    private val binding: ItemBodyProTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProTitleBlock) {
        // The block's body must be a TitleBodyPart; any other type makes this cast throw
        // ClassCastException.
        with(data.body as TitleBodyPart) {
            binding.newsTitleTv.text = title
        }
    }
}
