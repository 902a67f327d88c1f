/*
 * Converts Pro category and channel models into database entities. Null text fields become empty
 * strings. HTML descriptions are flattened to plain text before storage. The caller supplies the
 * row ids and the parent category id that link the channel rows to their category.
 */
package ru.valvario.news.starter.repository.mappers

import androidx.core.text.HtmlCompat
import ru.valvario.news.starter.database.entities.ProCategory
import ru.valvario.news.starter.database.entities.ProChannel
import ru.valvario.news.starter.model.pro.ProCategoryChannel
import ru.valvario.news.starter.model.pro.ProCategoryModel

object MapperPro {
    /**
     * The default id of 0 leaves the row id to the caller's storage conventions. Legacy HTML mode
     * strips the tags, decodes entities and separates block elements with blank lines.
     */
    fun mapToProCategory(categoryModel: ProCategoryModel, id: Int = 0) = ProCategory(
        id = id,
        category = categoryModel.category.orEmpty(),
        categoryNick = categoryModel.categoryNick.orEmpty(),
        description = HtmlCompat.fromHtml(
            categoryModel.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()
    )

    /**
     * proCategoryId ties the channel to its ProCategory row. Channels start selected unless the
     * caller passes isSelected = false. The trailing positional argument fills the next
     * constructor parameter of ProChannel.
     */
    fun mapToProChannel(
        proCategoryId: Int,
        categoryChannel: ProCategoryChannel,
        id: Int = 0,
        isSelected: Boolean = true
    ) = ProChannel(
        id = id,
        proCategoryId = proCategoryId,
        name = categoryChannel.name.orEmpty(),
        nick = categoryChannel.nick.orEmpty(),
        description = HtmlCompat.fromHtml(
            categoryChannel.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString(),
        selected = isSelected,
        false
    )
}
