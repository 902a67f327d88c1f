/*
 * Shows an anons body part in one text view, as plain text when its format matches TEXT and as
 * compact-mode HTML otherwise.
 */
package ru.valvario.news.starter.common.components.holder

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodyAnonsBinding
import ru.valvario.news.starter.model.news.bodypart.AnonsBodyPart
import ru.valvario.news.starter.model.news.bodypart.AnonsContentFormat
import ru.valvario.news.starter.presenter.news_screen.AnonsBlock

class AnonsBlockHolder(val binding: ItemBodyAnonsBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bind(viewData: AnonsBlock) {
    // The cast throws ClassCastException if the block carries any other body part type.
    with(viewData.bodyPart as AnonsBodyPart) {
      if (format == AnonsContentFormat.TEXT.format) {
        // A null value skips the assignment, so the view keeps whatever text it already held.
        textContent?.let {
          binding.tvAnons.text = it
        }
      } else {
        body?.let {
          binding.tvAnons.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }
      }
    }
  }

}
