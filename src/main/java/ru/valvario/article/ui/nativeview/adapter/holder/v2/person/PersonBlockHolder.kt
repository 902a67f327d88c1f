/*
 * Maps a person block's body part into a PersonBlockModel with title, subtitle and image URL, then
 * binds that model through the base holder.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.person

import android.content.Context

import ru.valvario.article.api.BodyPart
import ru.valvario.article.bodypart.PersonBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.PersonBlock

class PersonBlockHolder(
    context: Context,
) : BaseBlockViewHolder<PersonBlockModel>(context) {

    fun bind(block: PersonBlock) {
        val bodyPart: BodyPart = block.bodyPart
        // If the body part is not a PersonBodyPart, the method returns without binding anything.
        val bottomPart: PersonBodyPart = bodyPart as? PersonBodyPart ?: return
        // A missing meta title, subtitle or photo crop each falls back to an empty string, so the
        // model never holds null.
        bind(
            PersonBlockModel(
                title = bottomPart.display_meta_title ?: "",
                subtitle = bottomPart.subtitle ?: "",
                imageUrl = bottomPart.photo?.crop ?: "",
            )
        )
    }

}
