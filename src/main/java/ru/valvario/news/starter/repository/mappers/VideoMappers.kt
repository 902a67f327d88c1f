/*
 * Converts video-section network JSON into model objects: single videos, paged video lists, live
 * stream info, announcements with their category's last video, and TV categories. Each item mapper
 * throws IllegalMappingValueException for the first required field it finds null, in argument
 * order. Optional fields pass through, and isLive defaults to false. The list mapper requires both
 * videos and hasMore. It skips and reports any video that fails with IllegalMappingValueException
 * and lets any other exception escape.
 */
package ru.valvario.news.starter.repository.mappers

import ru.valvario.analytics.api.analytics.RbcAnalytics
import ru.valvario.news.starter.model.video.AnonsModel
import ru.valvario.news.starter.model.video.CategoryLastVideoModel
import ru.valvario.news.starter.model.video.LiveVideoModel
import ru.valvario.news.starter.model.video.TvCategory
import ru.valvario.news.starter.model.video.VideoModel
import ru.valvario.news.starter.model.video.VideosResponse
import ru.valvario.news.starter.network.json_models.AnonsJson
import ru.valvario.news.starter.network.json_models.CategoryLastVideoJson
import ru.valvario.news.starter.network.json_models.LiveVideoJson
import ru.valvario.news.starter.network.json_models.TvCategoryJson
import ru.valvario.news.starter.network.json_models.VideoJson
import ru.valvario.news.starter.network.json_models.VideosResponseJson

/**
 * Named arguments are evaluated in the order written, so when both id and title are missing the
 * exception names id. The required fields are id, title, duration, type, videoResMap, timestamp
 * and images; the rest may be null.
 */
fun VideoJson.toModel(): VideoModel {
    return VideoModel(
        id = this.id ?: throw IllegalMappingValueException("id"),
        rbcmetrId = this.rbcmetrId,
        title = this.title ?: throw IllegalMappingValueException("title"),
        cover = this.cover,
        duration = this.duration ?: throw IllegalMappingValueException("duration"),
        type = this.type ?: throw IllegalMappingValueException("type"),
        videoUrl = this.videoUrl,
        isLive = this.isLive ?: false,
        category = this.category,
        categoryId = this.categoryId,
        videoResMap = this.videoResMap ?: throw IllegalMappingValueException("videoResMap"),
        timestamp = this.timestamp ?: throw IllegalMappingValueException("timestamp"),
        categoryImage = this.categoryImage,
        frontUrl = this.frontUrl,
        images = this.images ?: throw IllegalMappingValueException("images")
    )
}

fun VideosResponseJson.toModel(analytics: RbcAnalytics): VideosResponse {
    // A missing videos list fails the call before any item is mapped. A missing hasMore fails it
    // only after all items have been mapped and any bad ones reported.
    val videosIn = this.videos ?: throw IllegalMappingValueException("videos")
    val videos = ArrayList<VideoModel>(videosIn.size)
    // Example: ten videos, two of them lacking duration, give a response of eight videos and two
    // analytics reports.
    videosIn.forEach {
        try {
            videos.add(it.toModel())
        } catch (e: IllegalMappingValueException) {
            analytics.reportException(e)
        }
    }
    return VideosResponse(
        videos,
        hasMore = this.hasMore ?: throw IllegalMappingValueException("hasMore")
    )
}

/**
 * All four fields are required, so a live block missing any one of them throws instead of being
 * built.
 */
fun LiveVideoJson.toModel(): LiveVideoModel {
    return LiveVideoModel(
        cover = this.cover ?: throw IllegalMappingValueException("cover"),
        playlist = this.playlist ?: throw IllegalMappingValueException("playlist"),
        playingNow = this.playingNow ?: throw IllegalMappingValueException("playingNow"),
        images = this.images ?: throw IllegalMappingValueException("images")
    )
}

fun CategoryLastVideoJson.toModel(): CategoryLastVideoModel {
    return CategoryLastVideoModel(
        id = this.id ?: throw IllegalMappingValueException("id"),
        playlist = this.playlist ?: throw IllegalMappingValueException("playlist")
    )
}

/**
 * videoUrl and modifiedAt are not checked and are converted with toString. categoryLastVideo is
 * optional, but when it is present it must have both id and playlist, or the whole announcement
 * fails.
 */
fun AnonsJson.toModel(): AnonsModel {
    return AnonsModel(
        id = this.id ?: throw IllegalMappingValueException("id"),
        title = this.title ?: throw IllegalMappingValueException("title"),
        description = this.description ?: throw IllegalMappingValueException("description"),
        videoUrl = this.videoUrl.toString(),
        modifiedAt = this.modifiedAt.toString(),
        categoryId = this.categoryId ?: throw IllegalMappingValueException("categoryId"),
        categoryTitle = this.categoryTitle ?: throw IllegalMappingValueException("categoryTitle"),
        categoryLastVideo = this.categoryLastVideo?.toModel(),
        images = this.images ?: throw IllegalMappingValueException("images")
    )
}

/**
 * Every field is required, and they are checked in the order id, title, cover, nick, images.
 */
fun TvCategoryJson.toModel(): TvCategory {
    return TvCategory(
        id = this.id ?: throw IllegalMappingValueException("id"),
        title = this.title ?: throw IllegalMappingValueException("title"),
        cover = this.cover ?: throw IllegalMappingValueException("cover"),
        nick = this.nick ?: throw IllegalMappingValueException("nick"),
        images = this.images ?: throw IllegalMappingValueException("images")
    )
}
