/*
 * Turns a publish-date footer item into a DateFooterBlockModel built from its epoch-millisecond
 * timestamp.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.datefooter

import android.content.Context

import kotlinx.datetime.Instant

import ru.valvario.article.bodypart.PublishDateBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.PublishDateFooterBlock

class DateFooterBlockHolder(context: Context) : BaseBlockViewHolder<DateFooterBlockModel>(context) {
    fun bind(viewData: PublishDateFooterBlock) {
        // The cast throws ClassCastException unless bodyPart is a PublishDateBodyPart.
        val publishDateBodyPart = viewData.bodyPart as PublishDateBodyPart
        bind(DateFooterBlockModel(time = Instant.fromEpochMilliseconds(publishDateBodyPart.publishDateMillis)))
    }
}
