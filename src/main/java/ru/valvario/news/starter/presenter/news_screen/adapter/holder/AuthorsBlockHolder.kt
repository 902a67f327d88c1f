/*
 * Builds the author lines of a news item as styled text: a title string followed by names joined
 * with commas. The title part is set in a semibold font and the names in italic. The authors line
 * is filled on every bind. The involved-authors line is shown only when that list has entries.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.utils.CustomTypefaceSpan
import ru.valvario.news.starter.databinding.ItemAuthorsBinding
import ru.valvario.news.starter.view.article.nativeview.AuthorsBlock

class AuthorsBlockHolder(
    private val binding: ItemAuthorsBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Strings and fonts are loaded once per holder from its context and reused on every bind.
     */
    private val title =
        binding.root.context.getString(R.string.authors_news)

    private val titleInvolved =
        binding.root.context.getString(R.string.authors_involved_news)

    private val graphicSemiBoldFont = ResourcesCompat.getFont(
        binding.root.context,
        ru.valvario.core.resources.R.font.graphic_semibold
    )

    private val kazimirItalicFont = ResourcesCompat.getFont(
        binding.root.context,
        R.font.kazimir_italic
    )

    fun bind(viewData: AuthorsBlock) {
        with(binding){
            // authors must be non-null, or the !! throws. Example: a 7-character title and authors
            // [A, B] give 12 characters, with semibold over 0..7 and italic over 7..12, the space
            // included.
            val text = SpannableStringBuilder(title + " " + TextUtils.join(", ", viewData.authors!!.toMutableList()))
            setSpan(text, text.length, title.length)
            newsAuthorsTv.text = text

            if (viewData.authorsInvolved != null && viewData.authorsInvolved.isNotEmpty()){
                val textInvolved = SpannableStringBuilder(titleInvolved + " " + TextUtils.join(", ", viewData.authorsInvolved.toMutableList()))
                setSpan(textInvolved, textInvolved.length, titleInvolved.length)
                newsAuthorsInvolvedTv.visibility = View.VISIBLE
                newsAuthorsInvolvedTv.text = textInvolved

            } else{
                // Hidden explicitly because a recycled holder may still show the line from an
                // earlier item.
                newsAuthorsInvolvedTv.visibility = View.GONE
            }
        }
    }

    // Title part in the semibold font, the names after it in italic
    private fun setSpan(stringSpan: SpannableStringBuilder, lengthString: Int, lengthTitle:Int){
        stringSpan.setSpan(
            CustomTypefaceSpan("", graphicSemiBoldFont),
            0,
            lengthTitle,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            CustomTypefaceSpan("", kazimirItalicFont),
            lengthTitle,
            lengthString,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
