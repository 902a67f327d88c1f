/*
 * Enumerates screen labels sent with user interactions; Gson serializes each one by its
 * @SerializedName value rather than the Kotlin name, and here those match except for the four
 * NewsLine entries.
 */
package ru.valvario.metrics.model

import com.google.gson.annotations.SerializedName

/*
Метка экрана пользователя в момент взаимодействия.
* */
enum class ScreenName {
    @SerializedName("Main")
    Main,

    @SerializedName("ColumnProAll")
    ColumnProAll,

    @SerializedName("EditorsChoiceAll")
    EditorsChoiceAll,

    @SerializedName("LastNews")
    LastNews,

    @SerializedName("ProMain")
    ProMain,

    @SerializedName("ProMyPersonalFeed")
    ProMyPersonalFeed,

    @SerializedName("ProInterest")
    ProInterest,

    @SerializedName("Video")
    Video,

    @SerializedName("NewsItem")
    NewsItem,

    /**
     * The JSON value uses lower-case "line", so renaming this constant does not change what is
     * sent.
     */
    @SerializedName("PopularVideoNewsline")
    PopularVideoNewsLine,

    @SerializedName("LatestVideoNewsline")
    LatestVideoNewsLine,

    @SerializedName("ProgramsNewsline")
    ProgramsNewsLine,

    @SerializedName("OtherVideosNewsline")
    OtherVideosNewsLine,

    @SerializedName("Ticker")
    Ticker,
}
