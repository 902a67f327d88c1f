/*
 * Maps the Pro categories response into models in three levels: categories, then each category's
 * channels, then each channel. A missing top-level categories list fails the whole call. A
 * category without a channels list is reported and skipped. Channel fields pass through unchanged.
 */
package ru.valvario.news.starter.repository.mappers

import java.util.ArrayList
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.news.starter.model.pro.ProCategoriesModel
import ru.valvario.news.starter.model.pro.ProCategoryChannel
import ru.valvario.news.starter.model.pro.ProCategoryModel
import ru.valvario.pro.data.api.dto.ProCategoriesJson
import ru.valvario.pro.data.api.dto.ProCategoryChannelJson
import ru.valvario.pro.data.api.dto.ProCategoryJson

fun ProCategoriesJson.toModel(analytics: RbcAnalytics): ProCategoriesModel {
    // This throw is outside any try, so it propagates to the caller instead of being reported
    // here.
    val categories = categories ?: throw IllegalMappingValueException("categories")
    val mappedCategories = ArrayList<ProCategoryModel>(categories.size)

    // Each category's own mapping can throw when its channels list is missing. That category is
    // reported and dropped. For example, 3 categories where one has null channels give 2 models.
    categories.forEach { proCategory ->
        try {
            mappedCategories.add(
                proCategory.toModel(analytics)
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    return ProCategoriesModel(mappedCategories)
}

fun ProCategoryJson.toModel(analytics: RbcAnalytics): ProCategoryModel {
    // This throw is caught by the category loop in ProCategoriesJson.toModel, which skips this
    // category.
    val channels = channels ?: throw IllegalMappingValueException("channels")
    val mappedChannels = ArrayList<ProCategoryChannel>(
        channels.size
    )
    channels.forEach {
        try {
            mappedChannels.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }
    return ProCategoryModel(
        category = category,
        categoryNick = categoryNick,
        description = description,
        channels = mappedChannels
    )
}

/**
 * The shown mapping throws nothing itself. Null fields stay null.
 */
fun ProCategoryChannelJson.toModel(): ProCategoryChannel {
    return ProCategoryChannel(
        name = name,
        nick = nick,
        description = description
    )
}
