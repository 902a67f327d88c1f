/*
 * Gson model of one TV category, mapping the response's snake_case keys to nullable Kotlin
 * properties.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing id, title, cover, nick or images
 * map.
 */
data class TvCategoryJson(
    @SerializedName("category_id")
    val id: String?,
    @SerializedName("category_title")
    val title: String?,
    @SerializedName("image_url")
    val cover: String?,
    @SerializedName("category_nick")
    val nick: String?,
    @SerializedName("images")
    val images: Map<String, String>?
)
