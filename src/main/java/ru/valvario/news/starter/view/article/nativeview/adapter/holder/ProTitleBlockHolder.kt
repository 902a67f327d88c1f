/*
 * Shows the title text of a title body part.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodyProTitleBinding
import ru.valvario.news.starter.model.news.bodypart.TitleBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProTitleBlock

class ProTitleBlockHolder(private val binding: ItemBodyProTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: ProTitleBlock) {
        // Unchecked cast: a block whose body is not a TitleBodyPart throws ClassCastException
        // here.
        val titleData = data.body as TitleBodyPart
        binding.newsTitleTv.text = titleData.title
    }
}
