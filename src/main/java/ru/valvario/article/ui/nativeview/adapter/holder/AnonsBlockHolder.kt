/*
 * Shows an article lead block, choosing plain text or HTML rendering based on the format string
 * the body part carries.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.bodypart.AnonsBodyPart
import ru.valvario.article.bodypart.AnonsContentFormat
import ru.valvario.article.databinding.ItemBodyAnonsBinding
import ru.valvario.article.ui.nativeview.model.AnonsBlock

class AnonsBlockHolder(
    val binding: ItemBodyAnonsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: AnonsBlock) {
        // This cast throws ClassCastException if the block carries any body part other than
        // AnonsBodyPart.
        val bodyPart = viewData.bodyPart as AnonsBodyPart
        // Only an exact match with the TEXT format string takes the plain path. Any other value,
        // including an unknown one, is treated as HTML.
        if (bodyPart.format == AnonsContentFormat.TEXT.format) {
            // A null value skips the assignment, so tvAnons keeps whatever text it already had.
            bodyPart.textContent?.let { text ->
                binding.tvAnons.text = text
            }
        } else {
            bodyPart.body?.let { text ->
                binding.tvAnons.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            }
        }
    }
}
