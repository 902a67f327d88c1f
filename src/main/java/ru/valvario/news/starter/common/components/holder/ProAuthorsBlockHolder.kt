/*
 * Renders an article's list of people as one styled line: a heading followed by the
 * comma-separated names. Each bind overload casts the block's body part to AuthorsBodyPart, picks
 * a singular or plural heading from the list size (translator wording for TranslationBlock, author
 * wording for ProAuthorsBlock) and passes both to setupData. setupData builds the text with
 * StringUtils.append, giving the heading a medium font and the names a regular font.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.SpannableStringBuilder
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyAuthorsBinding
import ru.valvario.news.starter.model.news.bodypart.AuthorsBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.TranslationBlock
import ru.valvario.news.starter.utils.StringUtils

class ProAuthorsBlockHolder(private val binding: ItemBodyAuthorsBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TranslationBlock) {
        // The cast throws ClassCastException if the block's body part is not an AuthorsBodyPart.
        val authorsData = viewData.bodyPart as AuthorsBodyPart
        // Only a size of exactly 1 gets the singular string; zero and two or more get the plural,
        // and an empty list is then hidden by setupData.
        setupData(if (authorsData.authors.size == 1) binding.root.context.getString(R.string.translator)
        else binding.root.context.getString(R.string.translators), authorsData)
    }

    fun bind(viewData: ProAuthorsBlock) {
        val authorsData = viewData.bodyPart as AuthorsBodyPart
        setupData(if (authorsData.authors.size == 1) binding.root.context.getString(R.string.author)
        else binding.root.context.getString(R.string.authors), authorsData)
    }

    private fun setupData(title: String, body: AuthorsBodyPart) {
        with(binding.root.context) {
            // A new builder on each bind keeps a recycled row from keeping text from its previous
            // item.
            val ssb = SpannableStringBuilder()
            if (body.authors.isNotEmpty()) {
                // The trailing space separates the heading from the first name.
                StringUtils.append(ssb, this, "$title ", ru.valvario.core.resources.R.font.graphic_medium, R.color.title_text_color)
                // For names A, B and C, each name except the last gets ", " after it, giving
                // "heading A, B, C".
                body.authors.forEachIndexed { index, author ->
                    StringUtils.append(ssb, this,
                            if (index == body.authors.lastIndex) author.name else "${author.name}, ",
                            ru.valvario.core.resources.R.font.graphic_regular, R.color.title_text_color)
                }
                binding.tvAuthors.text = ssb
                binding.root.visibility = View.VISIBLE
            } else {
                // Hidden for an empty list; the non-empty branch above makes the row visible
                // again.
                binding.root.visibility = View.GONE
            }
        }
    }
}
