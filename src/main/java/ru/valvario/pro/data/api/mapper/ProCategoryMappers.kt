/*
 * Maps the Pro categories response DTO into a ProCategoriesModel in three nested steps: the
 * response, then each category, then each channel. Every level receives the same analytics
 * instance. When one category or channel fails to map, the failure is reported and only that item
 * is dropped, so the rest of the list still maps.
 */
package ru.valvario.pro.data.api.mapper

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.dto.GetProCategoriesResponseDto
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.core.network.mapping.notNull
import ru.valvario.pro.api.model.ProCategoriesModel
import ru.valvario.pro.api.model.ProCategoryChannel
import ru.valvario.pro.api.model.ProCategoryModel

/**
 * categories.notNull is outside the try, so a failure there reaches the caller. A failure inside
 * one category, including a null channels list, drops only that category.
 */
internal fun GetProCategoriesResponseDto.toModel(analytics: RbcAnalytics): ProCategoriesModel =
    ProCategoriesModel(
        categories =
            categories.notNull { "categories" }.mapNotNull {
                try {
                    it.toModel(analytics)
                } catch (e: IllegalMappingValueException) {
                    analytics.reportException(e)
                    null
                }
            },
    )

internal fun GetProCategoriesResponseDto.ProCategoryDto.toModel(analytics: RbcAnalytics): ProCategoryModel =
    ProCategoryModel(
        category = category,
        categoryNick = categoryNick,
        description = description,
        channels =
            channels
                .notNull { "channels" }
                .mapNotNull {
                    // A failing channel is reported and skipped, so its category keeps the
                    // remaining channels.
                    try {
                        it.toModel()
                    } catch (e: IllegalMappingValueException) {
                        analytics.reportException(e)
                        null
                    }
                },
    )

internal fun GetProCategoriesResponseDto.ProCategoryDto.ProCategoryChannelDto.toModel(): ProCategoryChannel =
    ProCategoryChannel(
        name = name,
        nick = nick,
        description = description,
    )
