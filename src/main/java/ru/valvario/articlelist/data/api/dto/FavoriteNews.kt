package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.SerializedName

import ru.valvario.article.api.CategoryIconNick

/**
 * Gson-mapped favorite article entry. isFavorite, categoryNick, categoryIconNick, title and
 * photoUrl are nullable and may be absent. The other fields are declared non-null, and timestamp
 * is read as a Long.
 */
data class FavoriteNews(
    @SerializedName("is_favorite") val isFavorite: Boolean?,
    @SerializedName("article_id") val articleId: String,
    @SerializedName("project") val project: String,
    @SerializedName("category") val category: String,
    @SerializedName("category_nick") val categoryNick: String?,
    @SerializedName("category_icon_nick") val categoryIconNick: CategoryIconNick?,
    @SerializedName("fronturl") val frontUrl: String,
    @SerializedName("show_in_browser") val showInBrowser: Boolean,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("photo_url") val photoUrl: String?,
)
