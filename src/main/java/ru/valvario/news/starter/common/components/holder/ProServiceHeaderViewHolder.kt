/*
 * Shows a service header row: an icon picked from the service nick and the service name as text.
 */
package ru.valvario.news.starter.common.components.holder

import androidx.recyclerview.widget.RecyclerView

import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyProServiceHeaderBinding
import ru.valvario.news.starter.model.news.bodypart.ProHeaderServiceNick
import ru.valvario.news.starter.model.news.bodypart.ProServiceHeaderBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProServiceHeaderBlock

class ProServiceHeaderViewHolder(private val binding: ItemBodyProServiceHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProServiceHeaderBlock) {
        // The cast throws ClassCastException if the body part is of another type.
        val serviceHeader = data.bodyPart as ProServiceHeaderBodyPart
        with(binding) {
            val drawableRes = when (serviceHeader.serviceNick) {
                // A missing nick gets the same icon as BASIC, so every case gets an icon.
                ProHeaderServiceNick.BASIC, null -> R.drawable.ic_pro_main
                ProHeaderServiceNick.INVEST -> R.drawable.ic_pro_invest
                ProHeaderServiceNick.BOOK -> R.drawable.ic_pro_book
                ProHeaderServiceNick.WELLBEING -> R.drawable.ic_pro_wellbeing
                ProHeaderServiceNick.TECH -> R.drawable.ic_pro_tech
            }
            // Set on every bind, so a recycled row never keeps another service's icon.
            ivServiceHeader.setImageResource(drawableRes)
            tvServiceHeaderName.text = serviceHeader.serviceName
        }
    }

}
