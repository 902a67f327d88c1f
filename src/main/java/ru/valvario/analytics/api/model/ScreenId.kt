/*
 * Identifiers for screens; Main, ColumnProAll and Ticker also appear as names in ScreenBlockId.
 */
package ru.valvario.analytics.api.model

enum class ScreenId {
    Main,
    ColumnProAll,
    EditorsChoiceAll,
    LastNews,
    ProMain,
    ProMyPersonalFeed,
    ProInterest,
    Video,
    NewsItem,
    PopularVideoNewsLine,
    LatestVideoNewsLine,
    ProgramsNewsLine,
    OtherVideosNewsLine,
    Ticker,
    RadioRoot,
    Feed
}
