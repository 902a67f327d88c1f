/*
 * Names the screens events may refer to; Gson uses each annotation string, not the constant name,
 * so renaming a constant keeps the JSON while editing an annotation changes it.
 */
package ru.valvario.news.starter.rbc_metrica.model

import com.google.gson.annotations.SerializedName

enum class ScreenName {
    @SerializedName("Main")
    MAIN,
    @SerializedName("ColumnProAll")
    COLUMN_PRO_ALL,
    @SerializedName("EditorsChoiceAll")
    EDITORS_CHOICE_ALL,
    @SerializedName("LastNews")
    LAST_NEWS,
    @SerializedName("ProMain")
    PRO_MAIN,
    @SerializedName("ProMyPersonalFeed")
    PRO_MY_PERSONAL_FEED,
    @SerializedName("ProInterest")
    PRO_INTEREST,
    @SerializedName("Video")
    VIDEO,
    @SerializedName("NewsItem")
    NEWS_ITEM,
    /**
     * The JSON value writes Newsline as one word, unlike the constant's NEWS_LINE.
     */
    @SerializedName("PopularVideoNewsline")
    POPULAR_VIDEO_NEWS_LINE,
    @SerializedName("LatestVideoNewsline")
    LATEST_VIDEO_NEWS_LINE,
    @SerializedName("ProgramsNewsline")
    PROGRAMS_NEWS_LINE,
    @SerializedName("OtherVideosNewsline")
    OTHER_VIDEOS_NEWS_LINE,
    @SerializedName("Ticker")
    TICKER
}
