/*
 * Shows an opinion piece's authors as one comma-joined line, with the localized "and" string
 * before the last name, and hides the row when the list is empty.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyOpinionAuthorsBinding
import ru.valvario.news.starter.view.article.nativeview.OpinionAuthorsBlock

class OpinionAuthorsHolder(val binding: ItemBodyOpinionAuthorsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: OpinionAuthorsBlock) {
        val proPersons = viewData.bodyPart.proPersons
        // An empty list hides the row; a later non-empty bind makes it visible again.
        if (proPersons.isNotEmpty()) {
            val builder = StringBuilder()
            // Spaces on both sides keep the word apart from the neighbouring names.
            val and = " ${binding.root.context.getString(R.string.and)} "
            // Example: A, B, C give "A, B and C", two names give "A and B", and a single name gets
            // no separator because index 0 adds none.
            proPersons.forEachIndexed { index, person ->
                if (index > 0) {
                    if (index < proPersons.lastIndex) {
                        builder.append(", ")
                    }
                    if (index == proPersons.lastIndex) {
                        builder.append(and)
                    }
                }
                builder.append(person.name)
            }
            binding.tvAuthors.text = builder.toString()
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }

    }
}
