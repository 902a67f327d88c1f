/*
 * Turns network DTOs for videos, live TV, announcements and categories into domain models.
 * Required fields go through notNull with their field name, and optional ones are copied as they
 * are. Durations are counted in seconds and modification times in epoch seconds. The list response
 * builds each item with the lenient VideoModel factory, so a bad item is reported and dropped
 * without failing the whole list. Image maps for live TV, announcements and categories drop sizes
 * that have no url.
 */
package ru.valvario.video.data

import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.core.network.api.mobile.v3.dto.LiveTvResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.VideoItemsResponseDto
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoAnonsDto
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoCategoryDto
import ru.valvario.core.network.api.mobile.v3.dto.toMap
import ru.valvario.core.network.api.mobile.v3.dto.VirtualVideoItemDto
import ru.valvario.core.network.mapping.notNull
import ru.valvario.video.api.domain.model.CategoryLastVideoModel
import ru.valvario.video.api.domain.model.LiveVideoModel
import ru.valvario.video.api.domain.model.TvCategory
import ru.valvario.video.api.domain.model.VideoAnnounceModel
import ru.valvario.video.api.domain.model.VideoModel
import ru.valvario.video.api.domain.model.VideosResponse

/**
 * Strict mapping: id and images are required here, unlike in the VideoModel factory below.
 */
fun VirtualVideoItemDto.toModel() = VideoModel(
    id = id.notNull { "id" },
    rbcmetrId = rbcmetrId,
    title = title.notNull { "title" },
    cover = cover,
    duration = duration.notNull { "duration" }.seconds,
    type = type.notNull { "type" },
    category = categoryTitle,
    categoryId = categoryId,
    videoResMap = video.notNull { "video" },
    timestamp = Instant.fromEpochSeconds(modifiedAt.notNull { "modifiedAt" }),
    categoryImage = categoryImage?.toMap(),
    frontUrl = frontUrl,
    images = images.notNull { "images" }.toMap(),
)


/**
 * Lenient variant used for list items: a missing id becomes an empty string and missing images an
 * empty map. The other required fields still go through notNull, and the modification time is
 * labelled "timestamp".
 */
fun VideoModel(dto: VirtualVideoItemDto) = VideoModel(
    id = dto.id.orEmpty(),
    rbcmetrId = dto.rbcmetrId,
    title = dto.title.notNull { "title" },
    cover = dto.cover,
    duration = dto.duration.notNull { "duration" }.seconds,
    type = dto.type.notNull { "type" },
    category = dto.categoryTitle,
    categoryId = dto.categoryId,
    videoResMap = dto.video.notNull { "video" },
    timestamp = Instant.fromEpochSeconds(dto.modifiedAt.notNull { "timestamp" }),
    categoryImage = dto.categoryImage?.toMap(),
    frontUrl = dto.frontUrl,
    images = dto.images?.toMap() ?: emptyMap(),
)

fun VideoItemsResponseDto.toModel(analytics: RbcAnalytics) = VideosResponse(
    videos = items.notNull { "items" }.mapNotNull { item ->
        runCatching { VideoModel(item) }.onFailure(analytics::reportException).getOrNull()
    },
    hasMore = moreExists ?: false
)

fun LiveTvResponseDto.toModel(): LiveVideoModel {
    return LiveVideoModel(
        cover = cover.notNull { "cover" },
        playlist = playlist.notNull { "playlist" },
        playingNow = playNow.notNull { "playNow" },
        images = images.notNull { "images" }.toMap().withoutNullValues()
    )
}

fun VirtualVideoAnonsDto.toModel(): VideoAnnounceModel {
    return VideoAnnounceModel(
        id = id.notNull { "id" },
        title = title.notNull { "title" },
        description = description.notNull { "description" },
        videoUrl = videoUrl.toString(),
        modifiedAt = modifiedAt.toString(),
        categoryId = categoryId.notNull { "categoryId" },
        categoryTitle = categoryTitle.notNull { "categoryTitle" },
        categoryLastVideo = categoryLastVideo?.let {
            // Built only when the announcement has a last video, otherwise categoryLastVideo stays
            // null.
            CategoryLastVideoModel(
                id = it.id.notNull { "id" },
                playlist = it.playlist.notNull { "playlist" },

                )
        },
        images = images.notNull { "images" }.toMap().withoutNullValues()
    )
}

fun VirtualVideoCategoryDto.toModel(): TvCategory {
    return TvCategory(
        id = categoryId.notNull { "categoryId" },
        title = categoryTitle.notNull { "categoryTitle" },
        cover = imageUrl.notNull { "imageUrl" },
        nick = categoryNick.notNull { "categoryNick" },
        images = images.notNull { "images" }.toMap().withoutNullValues()
    )
}

/**
 * The image sizes the server left out are dropped, so the models hold only real urls.
 */
@Suppress("UNCHECKED_CAST")
private fun Map<String, String?>.withoutNullValues(): Map<String, String> =
    filterValues { it != null } as Map<String, String>
