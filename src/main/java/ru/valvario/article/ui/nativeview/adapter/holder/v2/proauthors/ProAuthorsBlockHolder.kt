/*
 * Turns translation and pro-author article items into a ProAuthorsBlockModel for the base holder.
 * Both public bind overloads read the same authors body part and differ only in the Kind they
 * pass. setupData keeps just each author's name.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proauthors

import android.content.Context
import ru.valvario.article.bodypart.AuthorsBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.ProAuthorsBlock
import ru.valvario.article.ui.nativeview.model.TranslationBlock

class ProAuthorsBlockHolder(
    context: Context
) : BaseBlockViewHolder<ProAuthorsBlockModel>(context) {

    fun bind(viewData: TranslationBlock) {
        // Precondition: bodyPart must be an AuthorsBodyPart, or this cast throws
        // ClassCastException.
        val bodyPart = viewData.bodyPart as AuthorsBodyPart

        setupData(
            kind = ProAuthorsBlockModel.Kind.Translators,
            body = bodyPart
        )
    }

    fun bind(viewData: ProAuthorsBlock) {
        val bodyPart = viewData.bodyPart as AuthorsBodyPart

        setupData(
            kind = ProAuthorsBlockModel.Kind.Authors,
            body = bodyPart
        )
    }

    private fun setupData(kind: ProAuthorsBlockModel.Kind, body: AuthorsBodyPart) {
        val authors = body.authors.map { it.name }

        // The named model argument resolves this to the base holder's bind, not to either overload
        // above.
        bind(
            model = ProAuthorsBlockModel(
                kind = kind,
                authorNames = authors
            )
        )
    }

}
