/*
 * Binds the publish-date header. It puts the localized "published" label before the publication
 * moment, which is converted to the current time zone and formatted with the header-specific
 * pattern.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.article.databinding.ItemBodyDateHeaderBinding
import ru.valvario.news.starter.model.news.PublishDateBodyPart
import ru.valvario.news.starter.view.article.nativeview.PublishDateHeaderBlock
import ru.valvario.time.DateTimeFormat
import ru.valvario.time.format
import ru.valvario.time.millisecondsToCurrentTimeZoneDateTime

/**
 * View holder of specific date of publication in the very top of text
 */
class DateHeaderHolder(val binding: ItemBodyDateHeaderBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(viewData: PublishDateHeaderBlock) {
    // Like the footer holder, this cast throws ClassCastException if the body part is not a
    // PublishDateBodyPart.
    val bodyPart = viewData.bodyPart as PublishDateBodyPart
    // Inside with, this is the label string, so the result is the label, one space, then the
    // formatted date.
    val dateText = with(binding.root.context.getString(R.string.published)) {
      val dateDateTime = bodyPart.publishDateMillis.millisecondsToCurrentTimeZoneDateTime()
      val formattedDate = dateDateTime.format(DateTimeFormat.HeaderSpecific)
      this + " " + formattedDate
    }
    binding.tvPublished.text = dateText
  }
}
