/*
 * Converts the news feed, main page and feed update DTOs into domain models. Each list entry is
 * mapped on its own. An entry that fails is reported to analytics and dropped, so it does not fail
 * the whole response. For items this covers IllegalMappingValueException; for deleted ids it
 * covers any error. Null lists become empty lists, and scalar fields pass through unchanged.
 */
package ru.valvario.articlelist.data.api.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.api.model.NewsFeedJson
import ru.valvario.articlelist.data.api.dto.MainNewsModelJson
import ru.valvario.articlelist.data.api.dto.NewsFeedUpdateJson
import ru.valvario.articlelist.domain.model.MainNewsModel
import ru.valvario.articlelist.domain.model.NewsFeedModel
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.articlelist.domain.model.TopNews
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.core.network.mapping.notNull

fun NewsFeedJson.toModel(analytics: RbcAnalytics): NewsFeedModel =
    NewsFeedModel(
        items = items.orEmpty().mapNotNull {
            // Returning null from the catch lets mapNotNull drop the entry; for example, 3 items
            // with one invalid give a 2-item feed.
            try {
                it.toItem()
            } catch (e: IllegalMappingValueException) {
                analytics.reportException(e)
                null
            }
        },
        timestamp = timestamp
    )

fun MainNewsModelJson.toModel(analytics: RbcAnalytics): MainNewsModel {
    val news = TopNews(
        items = buildList<Item>(capacity = topNews?.items.orEmpty().size) {
            topNews?.items?.forEach { item ->
                try {
                    add(item.toItem())
                } catch (e: IllegalMappingValueException) {
                    analytics.reportException(e)
                }
            }
        },
        lastModified = topNews?.lastModified
    )
    return MainNewsModel(
        topNews = news,
        lastModified = lastModified,
        lastNewsCount = lastNewsCount,
    )
}

fun NewsFeedUpdateJson.toModel(analytics: RbcAnalytics): NewsFeedUpdateModel =
    NewsFeedUpdateModel(
        deletedItemIds = deletedItems.orEmpty().mapNotNull {
            // runCatching catches every exception, not just IllegalMappingValueException, so any
            // failure to read an id drops only that id.
            runCatching {
                it.id.notNull { "id" }
            }.onFailure {
                analytics.reportException(it)
            }.getOrNull()
        },
        updatedItems = updatedItems.orEmpty().mapNotNull {
            try {
                it.toItem()
            } catch (e: IllegalMappingValueException) {
                analytics.reportException(e)
                null
            }
        },
        timestamp = timestamp
    )
