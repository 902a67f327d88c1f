/*
 * Turns an AuthorsBlock item into an AuthorsBlockModel and passes it to the base holder's bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.authors

import android.content.Context
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.AuthorsBlock

internal class AuthorsBlockHolder(
    private val context: Context
) : BaseBlockViewHolder<AuthorsBlockModel>(context) {

    /**
     * Null author lists become empty lists, so the factory always receives lists to join.
     */
    fun bind(viewData: AuthorsBlock) = bind(
        AuthorsBlockModel(
            context = context,
            authors = viewData.authors.orEmpty(),
            authorsInvolved = viewData.authorsInvolved.orEmpty()
        )
    )

}
