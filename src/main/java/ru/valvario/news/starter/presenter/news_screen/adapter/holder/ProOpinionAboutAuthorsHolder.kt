/*
 * Fills the "about the authors" block of an opinion article. It shows a heading chosen by the
 * number of authors, a note rendered from HTML, and a nested vertical list of the authors built by
 * ItemAboutAuthorsAdapter.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import ru.valvario.news.starter.view.article.nativeview.adapter.holder.ItemAboutAuthorsAdapter
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyProOpinionAboutAuthorsBinding
import ru.valvario.news.starter.view.article.nativeview.ProOpinionAboutAuthorsBlock

class ProOpinionAboutAuthorsHolder(
    private val binding: ItemBodyProOpinionAboutAuthorsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProOpinionAboutAuthorsBlock) {
        val context = binding.root.context
        binding.tvAbout.text =
            context.getString(
                if (data.bodyPart.proPersons.size == 1) R.string.about_autor
                else R.string.about_autors
            )
        // Legacy mode turns the note's HTML tags into styled text.
        binding.tvNote.text = HtmlCompat.fromHtml(data.bodyPart.note, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A new layout manager and adapter are attached on every bind, so the nested list always
        // shows the current block's proPersons.
        binding.rvAutors.layoutManager = LinearLayoutManager(
            binding.root.context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvAutors.adapter = ItemAboutAuthorsAdapter(
            context = context,
            proPersons = data.bodyPart.proPersons
        )
    }
}
