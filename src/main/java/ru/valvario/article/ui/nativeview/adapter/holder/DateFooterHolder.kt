/*
 * Renders the publish-date footer row: bind converts the PublishDateBodyPart's millisecond
 * timestamp to the current time zone and writes it in month-and-year form to tvPublished.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.bodypart.PublishDateBodyPart
import ru.valvario.article.databinding.ItemBodyDateFooterBinding
import ru.valvario.article.ui.nativeview.model.PublishDateFooterBlock
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.time.millisecondsToCurrentTimeZoneDateTime

class DateFooterHolder(val binding: ItemBodyDateFooterBinding): RecyclerView.ViewHolder(binding.root){

    fun bind(viewData: PublishDateFooterBlock){
        (viewData.bodyPart as PublishDateBodyPart).run {
            binding.tvPublished.text =
                    publishDateMillis.millisecondsToCurrentTimeZoneDateTime().format(DateTimeFormat.MonthAndYear)
        }
    }
}
