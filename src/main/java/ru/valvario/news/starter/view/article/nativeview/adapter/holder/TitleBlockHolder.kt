/*
 * Fills the header row of a native article view from a TitleBlock. The title is always set, while
 * the subtitle and the anons are shown only when they are non-empty. The anons is turned into
 * spannable text with styled links before it is shown. Each optional view is set to GONE when its
 * text is null or empty, so it takes no space in the row.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.core.resources.R
import ru.valvario.news.starter.databinding.ItemBodyTitleBinding
import ru.valvario.news.starter.utils.StringUtils
import ru.valvario.news.starter.view.article.nativeview.TitleBlock

class TitleBlockHolder(private val binding: ItemBodyTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TitleBlock) {
        with(binding) {
            newsTitleTv.text = viewData.title

            // Null and "" both count as absent, so the subtitle view is hidden instead of showing
            // an empty line.
            if (viewData.subtitle != null && viewData.subtitle != "") {
                newsSubtitleTv.visibility = View.VISIBLE
                newsSubtitleTv.text = viewData.subtitle
            } else {
                newsSubtitleTv.visibility = View.GONE
            }

            if (viewData.anons != null && viewData.anons != "") {
                with(root.context.resources) {
                    // The helper builds spannable text with URL spans, taking the link color from
                    // the general text color resource and a separate underline color. The colors
                    // are read from the resources of the row's context on each bind.
                    val anons = StringUtils.getSpannableWithUrlSpan(
                        viewData.anons,
                        linkColor = ResourcesCompat.getColor(this, R.color.general_text_color, null),
                        underlineColor = ResourcesCompat.getColor(this, R.color.rbc_green, null),
                    )
                    // The SPANNABLE buffer type keeps the spans attached to the text in the view.
                    newsAnonsTv.setText(anons, TextView.BufferType.SPANNABLE)
                }
                newsAnonsTv.visibility = View.VISIBLE
            } else {
                newsAnonsTv.visibility = View.GONE
            }
        }
    }
}
