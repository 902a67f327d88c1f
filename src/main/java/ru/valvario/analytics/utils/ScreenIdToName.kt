/*
 * Converts each screen to a PascalCase label for analytics; the when is exhaustive without else,
 * so adding a screen requires a label here.
 */
package ru.valvario.analytics.utils

import ru.valvario.analytics.api.model.ScreenId

internal fun ScreenId.toScreenName(): String {
    return when(this) {
        ScreenId.Main -> "Main"
        ScreenId.ColumnProAll -> "ColumnProAll"
        ScreenId.EditorsChoiceAll -> "EditorsChoiceAll"
        ScreenId.LastNews -> "LastNews"
        ScreenId.ProMain -> "ProMain"
        ScreenId.ProMyPersonalFeed -> "ProMyPersonalFeed"
        ScreenId.ProInterest -> "ProInterest"
        ScreenId.Video -> "Video"
        ScreenId.NewsItem -> "NewsItem"
        // All four NewsLine screens lower the final word's capital, so PopularVideoNewsLine
        // becomes "PopularVideoNewsline"; the labels do not simply copy the constant names.
        ScreenId.PopularVideoNewsLine -> "PopularVideoNewsline"
        ScreenId.LatestVideoNewsLine -> "LatestVideoNewsline"
        ScreenId.ProgramsNewsLine -> "ProgramsNewsline"
        ScreenId.OtherVideosNewsLine -> "OtherVideosNewsline"
        ScreenId.Ticker -> "Ticker"
        ScreenId.RadioRoot -> "RadioRoot"
        ScreenId.Feed -> "Feed"
    }
}
