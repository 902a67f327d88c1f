/*
 * Maps a main-news JSON response through kotlinx.serialization into a top-level timestamp and
 * count, plus two sections that each carry their own timestamp and list of news items.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case keys, and every field is nullable, so JSON nulls decode as null.
 */
@Serializable
data class GetMainNewsResponseDto(
    @SerialName("last_modified") val lastModified: Int?,
    @SerialName("last_news_count") val lastNewsCount: Int?,
    @SerialName("theme_of_the_day") val themeOfTheDay: ThemeOfTheDayDto?,
    @SerialName("top_news") val topNews: TopNewsDto?,
) {
    /**
     * Adds a title and a checkbox flag to its item list.
     */
    @Serializable
    data class ThemeOfTheDayDto(
        val title: String?,
        val checkbox: Boolean?,
        @SerialName("last_modified") val lastModified: Int?,
        val items: List<NewsListItemDto>?,
    )

    /**
     * Uses the same item type as the theme section, but has no title or flag.
     */
    @Serializable
    data class TopNewsDto(
        @SerialName("last_modified") val lastModified: Int?,
        val items: List<NewsListItemDto>?,
    )
}
