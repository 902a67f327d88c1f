/*
 * Turns a PublishDateHeaderBlock's epoch milliseconds into an Instant and passes the resulting
 * DateHeaderBlockModel to the inherited bind.
 */
package ru.valvario.article.ui.nativeview.adapter.holder.v2.dateheader

import android.content.Context
import kotlinx.datetime.Instant
import ru.valvario.article.bodypart.PublishDateBodyPart
import ru.valvario.article.ui.nativeview.adapter.holder.v2.base.BaseBlockViewHolder
import ru.valvario.article.ui.nativeview.model.PublishDateHeaderBlock

class DateHeaderBlockHolder(context: Context) : BaseBlockViewHolder<DateHeaderBlockModel>(context) {

    fun bind(viewData: PublishDateHeaderBlock) {
        // Any body part that is not a PublishDateBodyPart makes this cast throw
        // ClassCastException.
        val bodyPart = viewData.bodyPart as PublishDateBodyPart
        bind(DateHeaderBlockModel(Instant.fromEpochMilliseconds(bodyPart.publishDateMillis)))
    }
}
