/*
 * Converts interest-category JSON into domain models. NewsCategoryJson.toModel maps each
 * CategoryItemJson through CategoryItemJson.toModel. An item missing a required field is reported
 * to analytics and left out, so one bad item never fails the whole category list.
 */
package ru.valvario.news.starter.repository.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.news.starter.model.main_page.CategoryItem
import ru.valvario.news.starter.model.main_page.NewsCategoryModel
import ru.valvario.articlelist.data.api.dto.CategoryItemJson
import ru.valvario.news.starter.network.json_models.NewsCategoryJson

/**
 * Throws IllegalMappingValueException naming the first missing field among category, nick and
 * frontUrl, checked in that order. Image, description and colour fields stay nullable.
 */
fun CategoryItemJson.toModel(): CategoryItem {
    return CategoryItem(
        category = category ?: throw IllegalMappingValueException("category"),
        nick = nick ?: throw IllegalMappingValueException("nick"),
        frontUrl = frontUrl ?: throw IllegalMappingValueException("frontUrl"),
        smallImages = smallImages,
        description = description,
        bigImages = bigImages,
        backgroundColor = backgroundColor
    )
}

fun NewsCategoryJson.toModel(analytics: RbcAnalytics): NewsCategoryModel {
    // The capacity matches the JSON item count. If items is null, the capacity is 0, the loop
    // below is skipped and the model gets an empty list.
    val mappedItems = ArrayList<CategoryItem>(
        items?.size ?: 0
    )

    items?.forEach {
        try {
            mappedItems.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            // A skipped item only reduces the result. For example, 5 items with one missing nick
            // give 4 models and one report.
            analytics.reportException(e)
        }
    }

    return NewsCategoryModel(mappedItems)
}
