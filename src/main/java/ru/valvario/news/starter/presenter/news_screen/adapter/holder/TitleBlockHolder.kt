/*
 * Binds the article's heading block. The title is always shown, while the subtitle and the anons
 * line appear only when present and are collapsed otherwise. Because every view is set on each
 * bind, recycled rows never keep an old article's text.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyTitleBinding
import ru.valvario.news.starter.view.article.nativeview.TitleBlock
import ru.valvario.news.starter.utils.getSpannableWithUrlSpan

class TitleBlockHolder(
        private val binding: ItemBodyTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TitleBlock) {
        with(binding) {
            newsTitleTv.text = viewData.title
            // Null and empty strings are treated alike: both hide the subtitle.
            if (viewData.subtitle != null && viewData.subtitle != "") {
                newsSubtitleTv.visibility = View.VISIBLE
                newsSubtitleTv.text = viewData.subtitle
            } else {
                newsSubtitleTv.visibility = View.GONE
            }
            if (viewData.anons != null && viewData.anons != "") {
                // Resources come from the row's own context, so the colors resolve against the
                // theme the row was inflated with.
                val resources = root.context.resources
                // Only colors are passed to getSpannableWithUrlSpan here, with no click listener;
                // links take the main text color and the shared underline color.
                newsAnonsTv.setText(
                    viewData.anons.getSpannableWithUrlSpan(
                        linkColor = ResourcesCompat.getColor(resources, R.color.general_text_color, null),
                        underlineColor = ResourcesCompat.getColor(resources, R.color.rbc_green, null)
                    ),
                    TextView.BufferType.SPANNABLE
                )
                newsAnonsTv.visibility = View.VISIBLE
            } else {
                newsAnonsTv.visibility = View.GONE
            }
        }
    }
}
