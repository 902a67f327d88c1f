/*
 * Renders the publish-date header row: bind puts the localized R.string.published label and a
 * space before the PublishDateBodyPart's millisecond timestamp, which is converted to the current
 * time zone and formatted with DateTimeFormat.HeaderSpecific.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.bodypart.PublishDateBodyPart
import ru.valvario.article.databinding.ItemBodyDateHeaderBinding
import ru.valvario.article.ui.nativeview.model.PublishDateHeaderBlock
import ru.valvario.core.time.DateTimeFormat
import ru.valvario.core.time.format
import ru.valvario.time.millisecondsToCurrentTimeZoneDateTime

class DateHeaderHolder(val binding: ItemBodyDateHeaderBinding): RecyclerView.ViewHolder(binding.root){

    fun bind(viewData: PublishDateHeaderBlock){
        (viewData.bodyPart as PublishDateBodyPart).run {
            binding.tvPublished.text = binding.root.context.getString(R.string.published) + " " +
                    publishDateMillis.millisecondsToCurrentTimeZoneDateTime().format(DateTimeFormat.HeaderSpecific)
        }
    }
}
