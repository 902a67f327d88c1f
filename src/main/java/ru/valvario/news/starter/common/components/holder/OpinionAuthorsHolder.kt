/*
 * Shows the opinion authors' names on one line, separated by commas, with the localized word for
 * "and" before the last name. It hides the whole root view when the list is empty and shows it
 * otherwise.
 */
package ru.valvario.news.starter.common.components.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyOpinionAuthorsBinding
import ru.valvario.news.starter.view.article.nativeview.OpinionAuthorsBlock

class OpinionAuthorsHolder(val binding: ItemBodyOpinionAuthorsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: OpinionAuthorsBlock) {
        viewData.bodyPart.proPersons.let { data ->
            if (data.isNotEmpty()) {
                val names = StringBuilder()
                // The localized word is wrapped in spaces so it sits between two names.
                val and = " ${binding.root.context.getString(R.string.and)} "
                // A comma goes before every name except the first and last, and the "and" word
                // goes before the last. For example, A, B, C gives "A, B and C", A, B gives "A and
                // B", and A alone gives "A".
                for (i in 0 until data.size) {
                    if (i > 0) {
                        if (i < data.lastIndex) {
                            names.append(", ")
                        }
                        if (i == data.lastIndex) {
                            names.append(and)
                        }
                    }
                    names.append(data[i].name)
                }
                binding.tvAuthors.text = names.toString()
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        }
    }
}
