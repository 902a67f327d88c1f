/*
 * Maps the news-categories response into domain categories. Each item needs category, nick and
 * frontUrl. Images prefer the 80x80 crop or the 1080 variant and fall back to the original. The
 * list mapper skips and reports items that throw IllegalMappingValueException, while other
 * exceptions propagate.
 */
@file:JvmName("InterestMappersKt")

package ru.valvario.articlelist.data.api.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.domain.model.CategoryItem
import ru.valvario.articlelist.domain.model.NewsCategoryModel
import ru.valvario.core.network.api.mobile.v3.dto.GetNewsCategoriesResponseDto
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.core.network.mapping.notNull

fun GetNewsCategoriesResponseDto.ItemDto.toModel(): CategoryItem = CategoryItem(
    category = category.notNull { "category" },
    nick = nick.notNull { "nick" },
    frontUrl = frontUrl.notNull { "frontUrl" },
    smallImage = smallImages?.crop80x80 ?: smallImages?.orig,
    description = description,
    bigImage = bigImages?.h1080 ?: bigImages?.orig,
    backgroundColor = backgroundColor,
)

fun GetNewsCategoriesResponseDto.toModel(
    analytics: RbcAnalytics,
): NewsCategoryModel = NewsCategoryModel(
    items = items.orEmpty()
        .mapNotNull { item ->
            try {
                item.toModel()
            } catch (exception: IllegalMappingValueException) {
                analytics.reportException(exception)

                // Returning null lets mapNotNull drop this item.
                null
            }
        }
)
