/*
 * Shows an authors block: a heading whose string depends on how many persons there are, a note
 * rendered from HTML, and a vertical list of persons filled by ItemAboutAuthorsAdapter.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyProOpinionAboutAuthorsBinding
import ru.valvario.news.starter.view.article.nativeview.ProOpinionAboutAuthorsBlock

class ProOpinionAboutAuthorsHolder(private val binding: ItemBodyProOpinionAboutAuthorsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProOpinionAboutAuthorsBlock) {
        val context = binding.root.context
        // Exactly one person selects about_autor; any other count, zero included, selects
        // about_autors.
        binding.tvAbout.text =
            if (data.bodyPart.proPersons.size == 1) context.getString(R.string.about_autor) else context.getString(R.string.about_autors)
        binding.tvNote.text = HtmlCompat.fromHtml(data.bodyPart.note, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // A new layout manager and adapter are created on each bind, replacing those from the
        // holder's previous bind.
        binding.rvAutors.layoutManager = LinearLayoutManager(context)
        val adapter = ItemAboutAuthorsAdapter(context, data.bodyPart.proPersons)
        binding.rvAutors.adapter = adapter
    }
}
