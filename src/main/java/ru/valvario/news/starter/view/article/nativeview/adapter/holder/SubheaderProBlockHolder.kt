/*
 * Shows a subheader body part's text in a single TextView.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodySubheaderProBinding
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.news.starter.view.article.nativeview.SubheaderProBlock

class SubheaderProBlockHolder(
    val binding: ItemBodySubheaderProBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null body shows as empty text. H2 subheaders only get slightly tighter letter spacing
     * (-0.01 em), and every other type is set to 17sp instead.
     */
    fun bind(viewData: SubheaderProBlock) {
        val header: String = viewData.bodyPart.body.orEmpty()
        binding.tvSubheader.text = header
        if (viewData.bodyPart.type == BodyPartTypes.SUBHEADER_H2)
            binding.tvSubheader.letterSpacing = -0.01f
        else
            binding.tvSubheader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }
}
