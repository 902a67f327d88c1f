/*
 * Renders an authors or translators line from an AuthorsBodyPart. The two bind overloads pick a
 * singular or plural title by author count, and setupData builds one spannable with the title in
 * the medium font and each name in the regular font. Both overloads cast the block's body part and
 * throw ClassCastException for any other type. The row is hidden when there are no authors.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.bodypart.AuthorsBodyPart
import ru.valvario.article.databinding.ItemBodyAuthorsBinding
import ru.valvario.article.ui.nativeview.model.ProAuthorsBlock
import ru.valvario.article.ui.nativeview.model.TranslationBlock
import ru.valvario.article.utils.append

class ProAuthorsBlockHolder(private val binding: ItemBodyAuthorsBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TranslationBlock) {
        (viewData.bodyPart as AuthorsBodyPart).run {
            // Any count other than one, including zero, takes the plural title; an empty list is
            // then hidden in setupData anyway.
            val titleHeader = if (authors.size == 1) binding.root.context.getString(R.string.translator) else
                    binding.root.context.getString(R.string.translators)
            setupData(titleHeader, this)
        }
    }

    fun bind(viewData: ProAuthorsBlock) {
        (viewData.bodyPart as AuthorsBodyPart).run {
            val titleHeader = if (authors.size == 1) binding.root.context.getString(R.string.author) else
                    binding.root.context.getString(R.string.authors)
            setupData(titleHeader, this)
        }
    }

    private fun setupData(title: String, body: AuthorsBodyPart) {
        with(body) {
            with(binding) {
                val context = root.context
                SpannableStringBuilder().apply {
                    if (authors.isNotEmpty()) {
                        append(context, "$title ",
                                ru.valvario.core.resources.R.font.graphic_medium,
                                ru.valvario.core.resources.R.color.title_text_color
                        )
                        // Names are joined by comma and space with nothing after the last, so Ann
                        // and Bob give the title, a space, then "Ann, Bob".
                        authors.forEachIndexed { index, author ->
                            var text = author.name
                            if(index != authors.lastIndex) text = text.plus(", ")
                            append(context, text,
                                    ru.valvario.core.resources.R.font.graphic_regular,
                                    ru.valvario.core.resources.R.color.title_text_color
                                )
                            }
                        binding.tvAuthors.text = this
                        root.visibility = View.VISIBLE
                        } else {
                        root.visibility = View.GONE
                    }
                }
            }
        }
    }
}
