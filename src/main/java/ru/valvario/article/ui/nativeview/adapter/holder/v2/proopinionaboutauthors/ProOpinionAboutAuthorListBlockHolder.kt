/*
 * Converts a ProOpinionAboutAuthorsBlock into the holder's own list-block model and passes it to
 * the inherited bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.proopinionaboutauthors

import android.content.Context
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.ProOpinionAboutAuthorsBlock

class ProOpinionAboutAuthorListBlockHolder(context: Context) : BaseBlockViewHolder<ProOpinionAboutAuthorListBlockModel>(
    context
) {
    fun bind(data: ProOpinionAboutAuthorsBlock) {
        // This call goes to the base class's bind that takes the model type, not back into this
        // method, because its argument is a ProOpinionAboutAuthorListBlockModel.
        bind(
            ProOpinionAboutAuthorListBlockModel(
                authors = data.bodyPart.proPersons.map {
                    // Builds one Author per pro person, keeping their order. An empty person list
                    // gives an empty author list. The note is passed through unchanged.
                    ProOpinionAboutAuthorListBlockModel.Author(
                        imageUrl = it.photo.url,
                        title = it.name,
                        subtitle = it.position
                    )
                },
                noteHtmlText = data.bodyPart.note
            )
        )
    }
}
