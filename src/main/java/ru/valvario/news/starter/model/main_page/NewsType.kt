/*
 * Holds string constants for news type values, grouped by blank lines into related kinds, so code
 * can compare type strings against named values; RelatedNewsResponse.toNewsLink uses ARTICLE as
 * its fixed type.
 */
package ru.valvario.news.starter.model.main_page

object NewsType {

    /**
     * As const val, each value is a compile-time constant, usable in when branches and
     * annotations.
     */
    const val SELECTION = "selection"
    const val ANONS = "anons"
    const val SHORT_NEWS = "short_news"

    const val CARD = "card"
    const val VIDEO_GALLERY = "video_gallery"
    const val RATING = "rating"

    const val ARTICLE = "article"
    const val SHORT_ARTICLE = "short_article"
    const val ARTICLE_SPECPROJECT = "article_specproject"
    const val ARTICLE_INSIDER = "article_insider"

    const val ONLINE = "online"
    const val OPINION = "opinion"
    const val FORECAST_IDEA = "forecast_idea"

    const val PHOTOREPORT = "photoreport"
    const val INFOGRAPHICS = "infographics"
    const val INVESTIGATION = "investigation"

    const val INTERVIEW = "interview"
    const val VIDEO = "video"
    const val VIDEO_SIMPLE = "video_simple"
    const val QUIZ = "quiz"
    const val TRAINING = "training"
    const val RESEARCH = "research"
    const val UNKNOWN = "unknown"
}
