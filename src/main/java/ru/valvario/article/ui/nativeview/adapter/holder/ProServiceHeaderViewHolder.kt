/*
 * Shows a pro service header: an icon chosen from the service nick, with the service name as text.
 */
package ru.valvario.article.ui.nativeview.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import ru.valvario.article.R
import ru.valvario.article.bodypart.ProHeaderServiceNick
import ru.valvario.article.bodypart.ProServiceHeaderBodyPart
import ru.valvario.article.databinding.ItemBodyProServiceHeaderBinding
import ru.valvario.article.ui.nativeview.model.ProServiceHeaderBlock

class ProServiceHeaderViewHolder(
    private val binding: ItemBodyProServiceHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: ProServiceHeaderBlock) {
        // The block's body part must be a ProServiceHeaderBodyPart, or this cast throws.
        val bodyPart = data.bodyPart as ProServiceHeaderBodyPart
        val iconRes = when (bodyPart.serviceNick) {
            // A null nick shares the main icon with BASIC. The when covers every case, so a new
            // enum value fails compilation until it is mapped.
            ProHeaderServiceNick.BASIC, null -> R.drawable.ic_pro_main
            ProHeaderServiceNick.INVEST -> R.drawable.ic_pro_invest
            ProHeaderServiceNick.BOOK -> R.drawable.ic_pro_book
            ProHeaderServiceNick.WELLBEING -> R.drawable.ic_pro_wellbeing
            ProHeaderServiceNick.TECH -> R.drawable.ic_pro_tech
        }
        binding.ivServiceHeader.setImageResource(iconRes)
        binding.tvServiceHeaderName.text = bodyPart.serviceName
    }
}
