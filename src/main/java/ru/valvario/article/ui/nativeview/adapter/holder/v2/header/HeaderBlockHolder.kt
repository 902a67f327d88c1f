/*
 * Maps a HeaderBlock view model onto a HeaderBlockModel and passes it to the generic bind of
 * BaseBlockViewHolder. The timestamp is read as epoch seconds, and only the first category icon
 * entry supplies the light and dark icon URLs.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.header

import android.content.Context

import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.HeaderBlock

import kotlinx.datetime.Instant

class HeaderBlockHolder(context: Context) :
    BaseBlockViewHolder<HeaderBlockModel>(context) {

    /**
     * A null or empty icon list, or a missing URL in the first entry, gives an empty string rather
     * than null. A timestamp of 60 becomes the Instant one minute after the epoch.
     */
    fun bind(
        viewData: HeaderBlock
    ) = bind(
        model = HeaderBlockModel(
            category = viewData.categoryName,
            date = Instant.fromEpochSeconds(viewData.timestamp.toLong()),
            lightIconImageUrl = viewData
                .categoryIconUrls
                ?.firstOrNull()
                ?.lightUrl.orEmpty(),
            darkIconImageUrl = viewData
                .categoryIconUrls
                ?.firstOrNull()
                ?.darkUrl.orEmpty(),
            isRadio = viewData.isRadio
        )
    )
}
