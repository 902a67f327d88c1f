/*
 * Binds a publish-date footer block. It converts the block's milliseconds to a date-time in the
 * device's current time zone and shows it in month-and-year format.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.article.databinding.ItemBodyDateFooterBinding
import ru.valvario.news.starter.model.news.PublishDateBodyPart
import ru.valvario.news.starter.view.article.nativeview.PublishDateFooterBlock
import ru.valvario.time.DateTimeFormat
import ru.valvario.time.format
import ru.valvario.time.millisecondsToCurrentTimeZoneDateTime

/**
 * View holder of the publication date (month and year) at the end of a text
 */
class DateFooterHolder(val binding: ItemBodyDateFooterBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(viewData: PublishDateFooterBlock) {
    // The cast expects the block's body part to be a PublishDateBodyPart; any other type throws
    // ClassCastException.
    val bodyPart = viewData.bodyPart as PublishDateBodyPart
    val dateDateTime = bodyPart.publishDateMillis.millisecondsToCurrentTimeZoneDateTime()
    val formatedDate = dateDateTime.format(DateTimeFormat.MonthAndYear)
    binding.tvPublished.text = formatedDate
  }
}
