/*
 * Maps network JSON for news feeds, main page top news, feed updates, link checks, full articles,
 * stats and infinity lists into app models. List mappers call the per-item toModel and catch the
 * mapping exception for each item. Each failure is reported through RbcAnalytics and the item is
 * dropped, so a partly broken response still yields the valid items. Per-item mappers enforce the
 * required fields by throwing, and they fill defaults for the optional ones.
 */
package ru.valvario.news.starter.repository.mappers

import com.google.gson.JsonArray
import kotlin.collections.emptyList
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.mapping.IllegalMappingValueException
import ru.valvario.news.starter.model.main_page.CategoryIconNick
import ru.valvario.news.starter.model.main_page.CategoryIconUrl
import ru.valvario.news.starter.model.main_page.Item
import ru.valvario.news.starter.model.main_page.MainNewsModel
import ru.valvario.news.starter.model.main_page.NewsFeedModel
import ru.valvario.news.starter.model.main_page.NewsFeedUpdateModel
import ru.valvario.news.starter.model.main_page.RelatedNewsResponse
import ru.valvario.news.starter.model.main_page.TopNews
import ru.valvario.news.starter.model.news.Authors
import ru.valvario.news.starter.model.news.Marker
import ru.valvario.news.starter.model.news.Photo
import ru.valvario.news.starter.model.news.Video
import ru.valvario.news.starter.model.news.bodypart.BodyPart
import ru.valvario.news.starter.model.news.presentation.CheckLinkItemType
import ru.valvario.news.starter.model.news.presentation.CheckLinkModel
import ru.valvario.news.starter.model.news.presentation.CheckLinkNewsItem
import ru.valvario.news.starter.model.news.presentation.CheckLinkVideoItem
import ru.valvario.news.starter.model.news.presentation.InfinityItem
import ru.valvario.news.starter.model.news.presentation.InfinityModel
import ru.valvario.news.starter.model.news.presentation.NewsModel
import ru.valvario.news.starter.model.news.presentation.Stat
import ru.valvario.news.starter.network.json_models.CheckLinkJson
import ru.valvario.article.data.api.model.json.InfinityItemJson
import ru.valvario.article.data.api.model.json.InfinityJson
import ru.valvario.news.starter.network.json_models.ItemJson
import ru.valvario.news.starter.network.json_models.MainNewsModelJson
import ru.valvario.news.starter.network.json_models.NewsFeedJson
import ru.valvario.news.starter.network.json_models.NewsFeedUpdateJson
import ru.valvario.news.starter.network.json_models.NewsModelJson
import ru.valvario.article.data.api.model.json.RbcAccess
import ru.valvario.article.data.api.model.json.StatJson
import ru.valvario.news.starter.network.json_models.TopNewsJson

/**
 * id, title, timestamp and fronturl are required. The thrown exception names the first of these
 * that is missing, in argument order. Optional strings default to "", optional flags to false, and
 * the rest pass through as nullable.
 */
fun ItemJson.toModel(): Item {
    return Item(
        id = id ?: throw IllegalMappingValueException("id"),
        rbcmetrId = rbcmetrId,
        title = title ?: throw IllegalMappingValueException("title"),
        timestamp = timestamp ?: throw IllegalMappingValueException("timestamp"),
        fronturl = fronturl ?: throw IllegalMappingValueException("fronturl"),
        project = project ?: "",
        showInBrowser = showInBrowser ?: false,
        anons = anons ?: "",
        titleHighlight = titleHighlight ?: false,
        category = category ?: "",
        categoryUrl = categoryUrl ?: "",
        categoryNick = categoryNick,
        categoryIconNick = categoryIconNick,
        hasVideo = hasVideo ?: false,
        hasPhoto = hasPhoto ?: false,
        photoUrl = photoUrl,
        stat_url = statUrl,
        typeRaw = typeRaw,
        requiredRbcService = requiredRbcService,
        categoryIconUrls = categoryIconUrls
    )
}

/**
 * The feed timestamp is copied even when every item was dropped. For example, 3 items where one
 * lacks a title give 2 items and the original timestamp.
 */
fun NewsFeedJson.toModel(analytics: RbcAnalytics): NewsFeedModel {
    val mappedItems = ArrayList<Item>(
        items?.size ?: 0
    )

    items?.forEach {
        try {
            mappedItems.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    return NewsFeedModel(
        items = mappedItems,
        timestamp = timestamp
    )
}

/**
 * Only the top news items are mapped item by item. The counters and timestamps are copied as they
 * are.
 */
fun MainNewsModelJson.toModel(analytics: RbcAnalytics): MainNewsModel {
    val mappedItems = ArrayList<Item>(
        topNews?.items?.size ?: 0
    )

    topNews?.items?.forEach {
        try {
            mappedItems.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }
    // Inside these apply blocks, topNews and lastModified refer to the object being built, so the
    // this@toModel label is needed to read the JSON's own fields.
    return MainNewsModel().apply {
        topNews = TopNews().apply {
            items = mappedItems
            // If the JSON has no topNews, this stays null and the items list is empty. A TopNews
            // object is always created anyway.
            lastModified = this@toModel.topNews?.lastModified
        }
        lastModified = this@toModel.lastModified
        lastNewsCount = this@toModel.lastNewsCount
    }
}

/**
 * The deleted and updated lists are mapped independently. A bad entry in one list doesn't affect
 * the other.
 */
fun NewsFeedUpdateJson.toModel(analytics: RbcAnalytics): NewsFeedUpdateModel {
    // Replacing null with an empty list lets the sizing and loop below run without null checks.
    val deletedItems = deletedItems ?: emptyList()
    val mappedDeletedItems = ArrayList<Item>(
        deletedItems.size
    )

    deletedItems.forEach {
        try {
            mappedDeletedItems.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    val updatedItems = updatedItems ?: emptyList()
    val mappedUpdatedItems = ArrayList<Item>(
        updatedItems.size
    )

    updatedItems.forEach {
        try {
            mappedUpdatedItems.add(
                it.toModel()
            )
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }

    return NewsFeedUpdateModel(
        deletedItems = mappedDeletedItems,
        updatedItems = mappedUpdatedItems,
        timestamp = timestamp
    )
}

/**
 * No field is required here, so the function itself never throws the mapping exception. Only
 * showInBrowser gets a default, false.
 */
fun CheckLinkJson.toModel(): CheckLinkModel {
    return CheckLinkModel(
        id = id,
        project = project,
        rbcmetrId = rbcmetrId,
        showInBrowser = showInBrowser ?: false,
        fronturl = fronturl,
        type = type,
        newsItem = newsItem,
        videoItem = videoItem
    )
}

/**
 * id, typeRaw and title are required, checked in that order. Both the V3 and V4 variants are
 * carried through side by side.
 */
fun NewsModelJson.toModel(): NewsModel {
    return NewsModel(
        id = id ?: throw IllegalMappingValueException("id"),
        typeRaw = typeRaw ?: throw IllegalMappingValueException("typeRaw"),
        title = title ?: throw IllegalMappingValueException("title"),
        rbcmetrId = rbcmetrIdV3 ?: rbcmetrIdV4,
        fronturlV3 = fronturlV3,
        fronturlV4 = fronturlV4,
        bodyPartsV3 = bodyPartsV3,
        bodyPartsV4 = bodyPartsV4,
        statUrlV3 = statUrlV3,
        statUrlV4 = statUrlV4,
        imageV3 = imageV3,
        imageV4 = imageV4,
        timestampV3 = timestampV3,
        timestampV4 = timestampV4,
        subtitle = subtitle,
        anons = anons,
        category = category,
        categoryUrl = categoryUrl,
        categoryIconUrls = categoryIconUrls,
        photoUrl = photoUrl,
        authorsArray = authorsArray,
        authorInvolvedArray = authorInvolvedArray,
        video = video,
        markers = markers,
        items = items,
        related = related,
        opinionAuthors = opinionAuthors,
        showInBrowser = showInBrowser,
        rbcServiceRequired = rbcServiceRequired,
        rbcServiceNick = rbcServiceNick,
        rbcServiceName = rbcServiceName,
        rbcAccess = rbcAccess
    )
}

/**
 * Copies every stat field unchanged. No field is required.
 */
fun StatJson.toModel(): Stat {
    return Stat(
        click = click,
        date = date,
        dateTs = dateTs,
        locked = locked,
        notFound = notFound,
        ok = ok,
        show = show
    )
}

/**
 * id and project are required. The other fields pass through as nullable.
 */
fun InfinityItemJson.toModel(): InfinityItem {
    return InfinityItem(
        id = id ?: throw IllegalMappingValueException("id"),
        project = project ?: throw IllegalMappingValueException("project"),
        type = type,
        frontUrl = this.frontUrl,
        showInBrowser = showInBrowser,
        rbcmetrId = rbcmetrId
    )
}

/**
 * A null items list gives an empty model. mapNotNull keeps only the items that mapped
 * successfully.
 */
fun InfinityJson.toModel(analytics: RbcAnalytics): InfinityModel {
    return InfinityModel(
        items = (items.orEmpty()).mapNotNull { item ->
            try {
                item.toModel()
            } catch (e: Exception) {
                analytics.reportException(e)
                null
            }
        }
    )
}
