/*
 * Lists the opinion authors' names on one line, or hides the whole row when the list is empty.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.databinding.ItemBodyOpinionAuthorsBinding
import ru.valvario.article.ui.nativeview.model.OpinionAuthorsBlock

class OpinionAuthorsHolder(val binding: ItemBodyOpinionAuthorsBinding): RecyclerView.ViewHolder(binding.root){

    fun bind(viewData: OpinionAuthorsBlock){
        val proPersons = viewData.bodyPart.proPersons
        if(proPersons.isNotEmpty()) {
            val sb = StringBuilder()
            val and = " ${binding.root.context.getString(R.string.and)} "
            // Middle names are preceded by a comma and space, and the last name by the localized
            // R.string.and word padded with spaces. For example, A, B, C give "A, B" + and + "C",
            // two names give "A" + and + "B", and a single name is shown alone.
            for (i in 0..proPersons.lastIndex) {
                if (i > 0) {
                    if (i < proPersons.lastIndex) {
                        sb.append(", ")
                    }
                    if (i == proPersons.lastIndex) {
                        sb.append(and)
                    }
                }
                sb.append(proPersons[i].name)
            }
            binding.tvAuthors.text = sb.toString()
            binding.root.visibility = View.VISIBLE
        } else {
            binding.root.visibility = View.GONE
        }
    }
}
