/*
 * Holds one TV category from tvCategories or getRecentTvCategories, mapping category_id,
 * category_title, image_url and category_nick to shorter field names.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

data class TvCategoryDto(
    @SerializedName("category_id") val id: String?,
    @SerializedName("category_title") val title: String?,
    @SerializedName("image_url") val cover: String?,
    @SerializedName("category_nick") val nick: String?,
    @SerializedName("images") val images: Map<String, String>?
)
