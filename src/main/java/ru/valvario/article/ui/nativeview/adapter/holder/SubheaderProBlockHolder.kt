/*
 * Shows a subheader's body text and styles it by body part type. An H2 subheader gets slightly
 * tighter letter spacing and keeps the layout's text size. Every other type keeps the layout's
 * spacing and is set to 17sp.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.api.BodyPartTypes
import ru.valvario.article.databinding.ItemBodySubheaderProBinding
import ru.valvario.article.ui.nativeview.model.SubheaderProBlock

internal class SubheaderProBlockHolder(val binding: ItemBodySubheaderProBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(viewData: SubheaderProBlock) {
        val text = viewData.bodyPart.body
        binding.tvSubheader.text = text
        if(viewData.bodyPart.type == BodyPartTypes.SUBHEADER_H2) {
            // Letter spacing is in ems, so -0.01f narrows each character gap by a hundredth of the
            // text size.
            val spacing = -0.01f
            binding.tvSubheader.letterSpacing = spacing
            return
        }
        binding.tvSubheader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }
}
