/*
 * Binds an article's title block: the title, an optional subtitle and an optional lead text with
 * links. The subtitle and the lead view are each shown only when their text is neither null nor
 * empty, and hidden otherwise. A recycled holder therefore never keeps a section that the new data
 * lacks. The lead text is turned into a spannable using two colours from the core resources.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.databinding.ItemBodyTitleBinding
import ru.valvario.article.ui.nativeview.model.TitleBlock
import ru.valvario.article.utils.getSpannableWithUrlSpan
import ru.valvario.core.resources.R

internal class TitleBlockHolder(
    private val binding: ItemBodyTitleBinding,

    ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TitleBlock) {
        binding.apply {
            newsTitleTv.text = viewData.title
            // Null and "" both hide the subtitle, so an empty string never leaves a blank row.
            if (!viewData.subtitle.isNullOrEmpty()) {
                newsSubtitleTv.isVisible = true
                newsSubtitleTv.text = viewData.subtitle
            } else {
                newsSubtitleTv.isVisible = false
            }
            if (!viewData.anons.isNullOrEmpty()) {
                val colorLink =
                    ResourcesCompat.getColor(root.context.resources, R.color.rbc_green, null)
                val colorTemp =
                    ResourcesCompat.getColor(root.context.resources, R.color.general_text_color, null)
                (viewData.anons).apply {
                    // BufferType.SPANNABLE stores the text as a Spannable, so the spans built for
                    // it stay attached.
                    newsAnonsTv.setText(getSpannableWithUrlSpan(colorTemp, colorLink), TextView.BufferType.SPANNABLE)
                }
                newsAnonsTv.isVisible = true
            } else {
                newsAnonsTv.isVisible = false
            }
        }
    }
}
