/*
 * Groups compile-time string constants naming screens; as a data object it has a single instance.
 * Each value matches its constant name, except for the four news-line constants below.
 */
package ru.valvario.metrics.api.model

public data object ScreenName {
    public const val Main: String = "Main"
    public const val ProMain: String = "ProMain"
    public const val ProMyPersonalFeed: String = "ProMyPersonalFeed"
    public const val LastNews: String = "LastNews"
    public const val Feed: String = "Feed"
    public const val ProInterest: String = "ProInterest"
    public const val RadioRoot: String = "RadioRoot"
    /**
     * These four values spell Newsline with a lowercase l, unlike their constant names, so code
     * comparing raw strings must use the values.
     */
    public const val PopularVideoNewsLine: String = "PopularVideoNewsline"
    public const val LatestVideoNewsLine: String = "LatestVideoNewsline"
    public const val OtherVideosNewsLine: String = "OtherVideosNewsline"
    public const val ProgramsNewsLine: String = "ProgramsNewsline"
    public const val EditorsChoiceAll: String = "EditorsChoiceAll"
    public const val NewsItem: String = "NewsItem"
    public const val Video: String = "Video"
    public const val ColumnProAll: String = "ColumnProAll"
    public const val Ticker: String = "Ticker"
}
