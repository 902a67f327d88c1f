/*
 * Converts fetched Pro category and channel models into ProCategory and ProChannel values, turning
 * null strings into empty ones and stripping HTML from descriptions.
 */
package ru.valvario.news.starter.database.entities

import androidx.core.text.HtmlCompat
import ru.valvario.news.starter.model.pro.ProCategoryChannel
import ru.valvario.news.starter.model.pro.ProCategoryModel

object MapperPro {
    /**
     * fromHtml parses tags and entities in legacy mode, and toString keeps only the resulting
     * plain text.
     */
    fun mapToProCategory(categoryModel: ProCategoryModel, id: Int = 0): ProCategory {
        return ProCategory(id, categoryModel.category ?: "",
            categoryModel.categoryNick ?: "",
            HtmlCompat.fromHtml(categoryModel.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        )
    }

    /**
     * Channels default to selected, and the last ProChannel argument is always false.
     */
    fun mapToProChannel(proCategoryId: Int, categoryChannel: ProCategoryChannel, id: Int = 0, isSelected: Boolean = true): ProChannel {
        return ProChannel(id, proCategoryId, categoryChannel.name ?: "",
                categoryChannel.nick ?: "",
                HtmlCompat.fromHtml(categoryChannel.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
                isSelected, false
        )
    }
}
