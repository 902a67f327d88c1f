/*
 * Shows a subheader's body text and adjusts its style by subheader level.
 */
package ru.valvario.news.starter.presenter.news_screen.adapter.holder

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.databinding.ItemBodySubheaderProBinding
import ru.valvario.news.starter.model.news.bodypart.BodyPartTypes
import ru.valvario.news.starter.view.article.nativeview.SubheaderProBlock

class SubheaderProBlockHolder(
    val binding: ItemBodySubheaderProBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewData: SubheaderProBlock) = with(binding) {
        val body = viewData.bodyPart.body
        tvSubheader.text = body

        // H2 subheaders get slightly tighter letter spacing. Every other type is set to 17sp,
        // which is measured in scaled pixels and so follows the user's font-size setting.
        if (viewData.bodyPart.type == BodyPartTypes.SUBHEADER_H2) {
            tvSubheader.letterSpacing = -0.01f
        } else {
            tvSubheader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
    }
}
