package ru.valvario.pro.data.api.mapper

import ru.valvario.core.database.pro.ProCategory
import ru.valvario.core.database.pro.ProChannel
import ru.valvario.core.utils.html.plainTextOfHtml
import ru.valvario.pro.api.model.ProCategoryChannel
import ru.valvario.pro.api.model.ProCategoryModel

/**
 * Nulls from the API model become empty strings, and descriptions are reduced from HTML to plain
 * text before storage.
 */
object MapperPro {
    fun mapToProCategory(categoryModel: ProCategoryModel): ProCategory =
        ProCategory(
            categoryNick = categoryModel.categoryNick.orEmpty(),
            category = categoryModel.category.orEmpty(),
            description = categoryModel.description.plainTextOfHtml(),
        )

    /**
     * Defaults give id 0 and mark the channel selected, so a freshly mapped channel counts as
     * chosen unless the caller passes otherwise.
     */
    fun mapToProChannel(
        categoryNick: String,
        categoryChannel: ProCategoryChannel,
        id: Int = 0,
        isSelected: Boolean = true,
    ): ProChannel =
        ProChannel(
            id = id,
            categoryNick = categoryNick,
            name = categoryChannel.name.orEmpty(),
            nick = categoryChannel.nick.orEmpty(),
            description = categoryChannel.description.plainTextOfHtml(),
            isSelected = isSelected,
        )
}
