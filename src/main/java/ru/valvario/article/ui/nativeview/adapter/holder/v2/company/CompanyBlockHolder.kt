/*
 * Maps a CompanyBlock's body part to a CompanyBlockModel and passes it to the base Compose bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.company

import android.content.Context
import ru.valvario.article.bodypart.CompanyBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.CompanyBlock

/**
 * ViewHolder для COMPANY блока с использованием Compose
 */
class CompanyBlockHolder(
    context: Context
) : BaseBlockViewHolder<CompanyBlockModel>(context) {

    fun bind(block: CompanyBlock) {
        // Any other body-part type returns without rebinding, so a recycled holder keeps its
        // previous content.
        val part = block.bodyPart as? CompanyBodyPart ?: return
        bind(
            CompanyBlockModel(
                title = part.display_meta_title ?: "",
                subtitle = part.subtitle ?: "",
                imageUrl = part.photo?.crop ?: ""
            )
        )
    }
}
