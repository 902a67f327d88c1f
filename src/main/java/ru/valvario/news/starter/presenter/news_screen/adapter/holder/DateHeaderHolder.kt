/*
 * Shows a news item's publish date as a header: the "published" string, then the date formatted by
 * RBCUtils.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyDateHeaderBinding
import ru.valvario.news.starter.model.news.PublishDateBodyPart
import ru.valvario.news.starter.view.article.nativeview.PublishDateHeaderBlock
import ru.valvario.news.starter.utils.RBCUtils

class DateHeaderHolder(val binding: ItemBodyDateHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        viewData: PublishDateHeaderBlock
    ) {
        // Any other body part type makes this cast throw ClassCastException.
        val body = viewData.bodyPart as PublishDateBodyPart
        // The label and the date are joined with a single space.
        val headerDate = "${binding.root.context.getString(R.string.published)} ${RBCUtils.getProNewsHeaderDate(body.publishDateMillis)}"
        binding.tvPublished.text = headerDate
    }

}
