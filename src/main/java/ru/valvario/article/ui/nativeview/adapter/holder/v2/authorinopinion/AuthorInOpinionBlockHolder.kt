/*
 * Turns an AuthorInOpinionBlock view-data object into an AuthorInOpinionBlockModel and hands it to
 * the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.authorinopinion

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.AuthorInOpinionBlock

class AuthorInOpinionBlockHolder(context: Context) : BaseBlockViewHolder<AuthorInOpinionBlockModel>(context) {
    fun bind(viewData: AuthorInOpinionBlock) {
        // Both fields come from the author object, the image URL through its photo.
        val title = viewData.author.title
        val imageUrl = viewData.author.photo.url
        bind(
            AuthorInOpinionBlockModel(
                title = title,
                imageUrl = imageUrl,
            ),
        )
    }
}
