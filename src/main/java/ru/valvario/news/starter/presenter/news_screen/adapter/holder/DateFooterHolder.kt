/*
 * Shows a news item's publish date as a footer, formatted from milliseconds by RBCUtils.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.databinding.ItemBodyDateFooterBinding
import ru.valvario.news.starter.model.news.PublishDateBodyPart
import ru.valvario.news.starter.view.article.nativeview.PublishDateFooterBlock
import ru.valvario.news.starter.utils.RBCUtils

class DateFooterHolder(val binding: ItemBodyDateFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: PublishDateFooterBlock
    ) {
        // Any other body part type makes this cast throw ClassCastException.
        val body = viewData.bodyPart as PublishDateBodyPart
        val date = RBCUtils.getProNewsFooterDate(body.publishDateMillis)
        binding.tvPublished.text = date
    }

}
