/*
 * Converts mobile v3 network responses into domain feed models: main news, central column, news
 * feed and its updates, brand block, publisher, ticker and radio. Every converter sends its list
 * items through one private mapper, which needs id, title, timestamp and fronturl. That mapper
 * reports any failure to analytics and returns null, so mapNotNull drops one bad item instead of
 * failing the whole response. A missing list becomes an empty list. The converters are member
 * extensions, so callers must have an AnnounceMapper in scope, for example through with(mapper),
 * to call them.
 */
package ru.valvario.articlelist.data.api.mappers

import kotlin.time.Instant
import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.articlelist.api.CategoryIconUrl
import ru.valvario.articlelist.api.model.Item
import ru.valvario.articlelist.domain.model.MainNewsModel
import ru.valvario.articlelist.domain.model.NewsFeedModel
import ru.valvario.articlelist.domain.model.NewsFeedUpdateModel
import ru.valvario.articlelist.domain.model.RadioAnnouncesPageList
import ru.valvario.articlelist.domain.model.TopNews
import ru.valvario.core.network.api.mobile.v3.dto.GetBrandBlockResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetCentralColumnNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetMainNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetPublisherResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.GetTickerNewsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsFeedOkResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.NewsListItemDto
import ru.valvario.core.network.api.mobile.v3.dto.RadioFeedOkResponseDto
import ru.valvario.core.network.mapping.notNull

class AnnounceMapper(
    private val analytics: RbcAnalytics
) {

    /**
     * When topNews is null, TopNews gets an empty item list and a null lastModified, while the
     * outer lastModified and lastNewsCount are copied unchanged.
     */
    fun GetMainNewsResponseDto.toModel(): MainNewsModel =
        MainNewsModel(
            topNews = TopNews(
                items = topNews?.items?.mapNotNull { it.toModel() } ?: emptyList(),
                lastModified = topNews?.lastModified,
            ),
            lastModified = lastModified,
            lastNewsCount = lastNewsCount,
        )

    fun GetCentralColumnNewsResponseDto.toModel(): NewsFeedModel = NewsFeedModel(
        items = items
            ?.mapNotNull { item ->
                item.toModel()
            }
            .orEmpty(),
        timestamp = lastModified,
    )

    /**
     * The response's ts is narrowed with toInt(); a null ts gives a null timestamp.
     */
    fun NewsFeedOkResponseDto.toNewsFeedModel(): NewsFeedModel = NewsFeedModel(
        items = items
            ?.mapNotNull { item ->
                item.toModel()
            }
            .orEmpty(),
        timestamp = ts?.toInt()
    )

    /**
     * Deleted items and updated items are mapped separately; a null list on either side becomes
     * empty, so a response without deletions yields no deletedItemIds.
     */
    fun NewsFeedOkResponseDto.toNewsFeedUpdateModel(): NewsFeedUpdateModel =
        NewsFeedUpdateModel(
            deletedItemIds = itemsDeleted?.mapNotNull { deletedItem ->
                runCatching {
                    // A deleted entry whose id fails notNull is reported to analytics and skipped,
                    // so the remaining ids still come through.
                    deletedItem.id.notNull { "id" }
                }
                    .onFailure { exception ->
                        analytics.reportException(exception)
                    }
                    .getOrNull()
            } ?: emptyList(),
            updatedItems = itemsUpdated?.mapNotNull { it.toModel() }.orEmpty(),
            timestamp = ts?.toInt(),
        )

    fun GetBrandBlockResponseDto.toModel(): NewsFeedModel = NewsFeedModel(
        items = items
            ?.mapNotNull { item ->
                item.toModel()
            }
            .orEmpty(),
        timestamp = lastModified,
    )

    fun GetPublisherResponseDto.toModel(): NewsFeedModel = NewsFeedModel(
        items = items
            ?.mapNotNull { item ->
                item.toModel()
            }
            .orEmpty(),
        timestamp = lastModified,
    )

    /**
     * Ticker responses carry no timestamp into the model, so timestamp is always null here.
     */
    fun GetTickerNewsResponseDto.toModel(): NewsFeedModel = NewsFeedModel(
        items = items
            ?.mapNotNull { item ->
                item.toModel()
            }
            .orEmpty(),
        timestamp = null,
    )

    /**
     * This member function is named like the model it builds. A null title falls back to a fixed
     * Russian label, an empty description becomes a null subtitle, and moreExists is passed
     * through as hasMore.
     */
    fun RadioAnnouncesPageList(dto: RadioFeedOkResponseDto): RadioAnnouncesPageList = RadioAnnouncesPageList(
        title = dto.title ?: "Радио РБК",
        subtitle = dto.descriptionTxt?.takeIf { it.isNotEmpty() },
        items = dto.items?.mapNotNull { it.toModel() } ?: emptyList(),
        hasMore = dto.moreExists,
    )

    /**
     * runCatching catches any exception from toItem, reports it and returns null, which lets the
     * calling mapNotNull skip the item.
     */
    private fun NewsListItemDto.toModel(): Item? =
        runCatching { toItem() }
            .onFailure { exception -> analytics.reportException(exception) }
            .getOrNull()

    /**
     * The required fields go through notNull, while missing project, category and type become
     * empty strings, and missing showInBrowser and isRadio become false. The creation timestamp
     * goes through toInt() before it is widened to Long. modifiedTimestamp falls back to the
     * creation timestamp, so with modified null and timestamp 100, both instants are 100 seconds
     * after the epoch.
     */
    private fun NewsListItemDto.toItem(): Item = Item(
        id = id.notNull { "id" },
        rbcmetrId = rbcmetrId,
        title = title.notNull { "title" },
        timestamp =
            timestamp.notNull { "timestamp" }
                .let { timestamp ->
                    Instant.fromEpochSeconds(
                        epochSeconds = timestamp.toInt().toLong(),
                        nanosecondAdjustment = 0,
                    )
                },
        modifiedTimestamp = modified
            ?.let { modified ->
                Instant.fromEpochSeconds(
                    epochSeconds = modified.toLong(),
                    nanosecondAdjustment = 0,
                )
            }
            ?: Instant.fromEpochSeconds(
                epochSeconds = timestamp.notNull { "timestamp" }.toLong(),
                nanosecondAdjustment = 0,
            ),
        fronturl = fronturl.notNull { "fronturl" },
        project = project ?: "",
        showInBrowser = showInBrowser ?: false,
        category = category ?: "",
        categoryNick = categoryNick,
        photoUrl = photoUrl,
        type = type ?: "",
        requiredRbcService = rbcServiceRequired,
        categoryIconUrls = categoryIconUrls?.map { urls ->
            CategoryIconUrl(
                darkUrl = urls.darkUrl,
                lightUrl = urls.lightUrl,
            )
        },
        isRadio = isRadio ?: false,
    )
}
