/*
 * Shows an announcement block's text. When the part's format equals the TEXT format, the text is
 * used as is; otherwise the body is parsed as HTML in compact mode.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.databinding.ItemBodyAnonsBinding
import ru.valvario.news.starter.model.news.bodypart.AnonsBodyPart
import ru.valvario.news.starter.model.news.bodypart.AnonsContentFormat
import ru.valvario.news.starter.presenter.news_screen.AnonsBlock

class AnonsBlockHolder(
    val binding: ItemBodyAnonsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: AnonsBlock) {

        // The cast throws if the block carries any other part type.
        val bodyPart = viewData.bodyPart as AnonsBodyPart
        if (bodyPart.format == AnonsContentFormat.TEXT.format) {
            // A null value leaves the previous text in place, which may belong to a recycled row.
            bodyPart.textContent?.let {
                binding.tvAnons.text = it
            }
        } else {
            bodyPart.body?.let {
                binding.tvAnons.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
