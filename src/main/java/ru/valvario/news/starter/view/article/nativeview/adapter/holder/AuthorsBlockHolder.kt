/*
 * Renders the authors line and, when present, the involved-authors line. Each line is a localized
 * title followed by comma-joined names. setSpan styles the title range with a semibold font and
 * the rest of the line with an italic font, using character offsets into the built string. Titles
 * and fonts are loaded once per holder.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.graphics.Typeface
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

    private val title = binding.root.context.getString(R.string.authors_news)
    private val titleInvolved = binding.root.context.getString(R.string.authors_involved_news)

    /**
     * getFont can return null, so both typefaces are nullable and are passed to the span as they
     * are.
     */
    private val graphicSemiBoldFont: Typeface? =
        ResourcesCompat.getFont(binding.root.context, ru.valvario.core.resources.R.font.graphic_semibold)
    private val kazimirItalicFont: Typeface? =
        ResourcesCompat.getFont(binding.root.context, R.font.kazimir_italic)


    fun bind(viewData: AuthorsBlock) {

        // authors must be non-null or the !! throws; an empty list gives the title plus a trailing
        // space. With the title "Authors" and names [A, B], the text is "Authors A, B": the first
        // 7 characters are semibold and the remaining 5 are italic.
        binding.newsAuthorsTv.text = with(SpannableStringBuilder("$title ${TextUtils.join(", ", viewData.authors!!.toMutableList())}")) {
            setSpan(this, length, title.length)
            this
        }

        if (!viewData.authorsInvolved.isNullOrEmpty()) {
            with(SpannableStringBuilder("$titleInvolved ${TextUtils.join(", ", viewData.authorsInvolved.toMutableList())}")) {
                setSpan(this, length, titleInvolved.length)

                binding.newsAuthorsInvolvedTv.visibility = View.VISIBLE
                binding.newsAuthorsInvolvedTv.text = this
            }
        } else {
            // Hidden when the list is null or empty, so a recycled row does not show a stale line.
            binding.newsAuthorsInvolvedTv.visibility = View.GONE
        }
    }

    /**
     * Covers [0, lengthTitle) with the semibold font and [lengthTitle, length) with the italic
     * one; the space after the title falls into the italic range.
     */
    private fun setSpan(builder: SpannableStringBuilder, length: Int, lengthTitle: Int) {
        builder.setSpan(
            CustomTypefaceSpan("", graphicSemiBoldFont),
            0,
            lengthTitle,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.setSpan(
            CustomTypefaceSpan("", kazimirItalicFont),
            lengthTitle,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
