package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

/**
 * Тело ответа со списком видео
 * Поля:
 * - items - массив видео, [VideoJson], массив
 * - moreExists - признак наличия следующей страницы видео, true/false, логическое
 * @see VideoJson
 */
data class VideosResponseJson(
    @SerializedName("items")
    val videos: List<VideoJson>?,
    @SerializedName("moreExists")
    val hasMore: Boolean?
)
