/*
 * Converts Pro category and channel models into the core database types ProCategory and
 * ProChannel. Missing strings become empty strings, and descriptions go through plainTextOfHtml.
 */
package ru.valvario.pro.data.api.mapper

import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.pro.api.model.ProCategoryChannel
import ru.valvario.pro.api.model.ProCategoryModel

object MapperPro {
    /**
     * A null nick or name maps to an empty string rather than failing.
     */
    fun mapToProCategory(categoryModel: ProCategoryModel): ProCategory =
        ProCategory(
            categoryNick = categoryModel.categoryNick.orEmpty(),
            categoryName = categoryModel.category.orEmpty(),
            categoryDescription = plainTextOfHtml(categoryModel.description),
        )

    /**
     * The channel is linked to its category only by the categoryNick argument. Unless the caller
     * passes other values, id is 0 and isSelected is true.
     */
    fun mapToProChannel(
        categoryNick: String,
        categoryChannel: ProCategoryChannel,
        id: Int = 0,
        isSelected: Boolean = true,
    ): ProChannel =
        ProChannel(
            channelId = id,
            categoryNick = categoryNick,
            channelName = categoryChannel.name.orEmpty(),
            channelNick = categoryChannel.nick.orEmpty(),
            channelDescription = plainTextOfHtml(categoryChannel.description),
            isSelected = isSelected,
        )
}
