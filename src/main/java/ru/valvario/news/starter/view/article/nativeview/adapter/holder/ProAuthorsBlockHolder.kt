/*
 * Renders a byline row for either translators or authors. Each bind overload picks a singular or
 * plural label from the author count. setupData then writes the label in medium font, followed by
 * the names in regular font, into tvAuthors. Both overloads cast the block's body part to
 * AuthorsBodyPart and throw ClassCastException on any other type.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyAuthorsBinding
import ru.valvario.news.starter.model.news.bodypart.AuthorsBodyPart
import ru.valvario.news.starter.utils.append
import ru.valvario.news.starter.view.article.nativeview.ProAuthorsBlock
import ru.valvario.news.starter.view.article.nativeview.TranslationBlock

class ProAuthorsBlockHolder(private val binding: ItemBodyAuthorsBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: TranslationBlock) {
        (viewData.bodyPart as AuthorsBodyPart).let { authorsBodyPart ->
            val authors = if(authorsBodyPart.authors.size == 1) {
                binding.root.context.getString(R.string.translator)
            } else {
                binding.root.context.getString(R.string.translators)
            }
            setupData(authors, authorsBodyPart)
        }
    }

    /**
     * Same flow as the translator overload, but with the author labels.
     */
    fun bind(viewData: ProAuthorsBlock) {
        (viewData.bodyPart as AuthorsBodyPart).let { authorsBodyPart ->
            val authors = if(authorsBodyPart.authors.size == 1) {
                binding.root.context.getString(R.string.author)
            } else {
                binding.root.context.getString(R.string.authors)
            }
            setupData(authors, authorsBodyPart)
        }
    }

    /**
     * authors is the already chosen label text, not a list; the trailing space appended below
     * separates it from the first name.
     */
    private fun setupData(authors: String, authorsBodyPart: AuthorsBodyPart) {
        val ctx = binding.root.context

        val tvAuthorsBuilder = SpannableStringBuilder()

        // An empty list hides the row instead of showing a bare label; a non-empty list shows it
        // again.
        if(authorsBodyPart.authors.isNotEmpty()) {
            tvAuthorsBuilder.append(
                    ctx,
                    "$authors ",
                    ru.valvario.core.resources.R.font.graphic_medium,
                    ru.valvario.core.resources.R.color.title_text_color
            )

            // Example: label L and names X, Y, Z give "L X, Y, Z", with no comma after the last
            // name.
            authorsBodyPart.authors.forEachIndexed { ind, bodyPartAuthors ->
                tvAuthorsBuilder.append(
                        ctx,
                        if (ind == authorsBodyPart.authors.lastIndex) "${bodyPartAuthors.name}" else "${bodyPartAuthors.name}, ",
                        ru.valvario.core.resources.R.font.graphic_regular,
                        ru.valvario.core.resources.R.color.title_text_color
                )
            }
            binding.tvAuthors.text = tvAuthorsBuilder
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }
}
