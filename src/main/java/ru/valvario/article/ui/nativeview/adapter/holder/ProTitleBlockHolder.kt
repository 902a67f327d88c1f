/*
 * Binds a pro title block by casting its body to TitleBodyPart, which throws for any other type,
 * and showing that part's title in newsTitleTv.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.bodypart.TitleBodyPart
import ru.valvario.article.databinding.ItemBodyProTitleBinding
import ru.valvario.article.ui.nativeview.model.ProTitleBlock

class ProTitleBlockHolder(
    private val binding: ItemBodyProTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProTitleBlock) {
        val bodyPart = data.body as TitleBodyPart
        binding.newsTitleTv.text = bodyPart.title
    }
}
