/*
 * Turns an opinion block's pro persons into their names, builds the joined title model from them
 * and hands it to the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.opinionauthors

import android.content.Context

import ru.valvario.article.bodypart.OpinionAuthorsBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.OpinionAuthorsBlock

class OpinionAuthorsBlockHolder(
    context: Context,
) : BaseBlockViewHolder<OpinionAuthorsBlockModel>(context) {

    fun bind(viewData: OpinionAuthorsBlock) {
        val proPersons: List<OpinionAuthorsBodyPart.Person> = viewData.bodyPart.proPersons

        val model = OpinionAuthorsBlockModel(
            proPersons.map {
                it.name
            }
        )

        // Resolves to the inherited bind rather than this overload, because the argument is an
        // OpinionAuthorsBlockModel.
        bind(model)
    }

}
