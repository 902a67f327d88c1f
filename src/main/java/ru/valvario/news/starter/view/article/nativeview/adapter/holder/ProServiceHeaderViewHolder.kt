/*
 * Shows a service header with an icon chosen from the body part's service nick and the service
 * name as text. It uses the same drawable set that ProMaterialHolder maps category nicks to.
 */
package ru.valvario.news.starter.view.article.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.news.starter.R
import ru.valvario.news.starter.databinding.ItemBodyProServiceHeaderBinding
import ru.valvario.news.starter.model.news.bodypart.ProHeaderServiceNick
import ru.valvario.news.starter.model.news.bodypart.ProServiceHeaderBodyPart
import ru.valvario.news.starter.view.article.nativeview.ProServiceHeaderBlock

class ProServiceHeaderViewHolder(private val binding: ItemBodyProServiceHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProServiceHeaderBlock) {
        // Unchecked cast: a block whose body part is not a ProServiceHeaderBodyPart throws
        // ClassCastException here.
        val bodyPart = data.bodyPart as ProServiceHeaderBodyPart
        binding.ivServiceHeader.setImageResource(
            when (bodyPart.serviceNick) {
                // A missing nick shows the same icon as BASIC.
                null,
                ProHeaderServiceNick.BASIC -> R.drawable.ic_pro_main

                ProHeaderServiceNick.INVEST -> R.drawable.ic_pro_invest
                ProHeaderServiceNick.BOOK -> R.drawable.ic_pro_book
                ProHeaderServiceNick.WELLBEING -> R.drawable.ic_pro_wellbeing
                ProHeaderServiceNick.TECH -> R.drawable.ic_pro_tech
            }
        )
        binding.tvServiceHeaderName.text = bodyPart.serviceName
    }
}
