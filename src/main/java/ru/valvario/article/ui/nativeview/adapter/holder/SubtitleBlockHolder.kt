/*
 * Puts the subtitle body part's title into the item's text view.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.bodypart.SubtitleBodyPart
import ru.valvario.article.databinding.ItemBodySubtitleBinding
import ru.valvario.article.ui.nativeview.model.SubtitleBlock

internal class SubtitleBlockHolder(val binding: ItemBodySubtitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: SubtitleBlock) {
        // The block must carry a SubtitleBodyPart, or this cast throws ClassCastException.
        val subtitle = (viewData.bodyPart as SubtitleBodyPart).title
        binding.tvSubtitle.text = subtitle
    }
}
