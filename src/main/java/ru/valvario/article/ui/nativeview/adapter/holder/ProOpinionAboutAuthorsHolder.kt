/*
 * Binds the about-authors section: a singular or plural heading chosen by the number of persons,
 * an HTML note rendered with HtmlCompat, and a vertical nested list of the persons through
 * ItemAboutAuthorsAdapter.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.databinding.ItemBodyProOpinionAboutAuthorsBinding
import ru.valvario.article.ui.nativeview.model.ProOpinionAboutAuthorsBlock

class ProOpinionAboutAuthorsHolder(private val binding: ItemBodyProOpinionAboutAuthorsBinding):
        RecyclerView.ViewHolder(binding.root){

    fun bind(data: ProOpinionAboutAuthorsBlock){
        binding.root.context.run {
            binding.tvAbout.text = getString(if(data.bodyPart.proPersons.size == 1)
                R.string.about_autor else R.string.about_autors,)
            binding.tvNote.text = HtmlCompat.fromHtml(data.bodyPart.note, 0)
            // A new layout manager and adapter are set on every bind, so a recycled holder always
            // shows the current block's persons.
            binding.rvAutors.layoutManager = LinearLayoutManager(this,
                    RecyclerView.VERTICAL, false)
            val proPersons = data.bodyPart.proPersons
            binding.rvAutors.adapter = ItemAboutAuthorsAdapter(this, proPersons)
        }
    }
}
