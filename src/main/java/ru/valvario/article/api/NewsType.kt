/*
 * String identifiers for kinds of news items, held as compile-time constants so they can appear in
 * when branches and annotation arguments.
 */
package ru.valvario.article.api

/**
 * Values are lowercase snake_case, so any comparison with incoming text must match that case
 * exactly.
 */
object NewsType {
    const val ARTICLE = "article"
    const val INTERVIEW = "interview"
    const val ANONS = "anons"
    const val INVESTIGATION = "investigation"
    const val VIDEO_SIMPLE = "video_simple"
    const val VIDEO_GALLERY = "video_gallery"
    const val SHORT_NEWS = "short_news"
    const val SHORT_ARTICLE = "short_article"
    const val SELECTION = "selection"
    const val CARD = "card"
    const val RATING = "rating"
    const val INFOGRAPHICS = "infographics"
    const val PHOTOREPORT = "photoreport"
    const val OPINION = "opinion"
    const val TRAINING = "training"
    const val VIDEO = "video"
    const val ONLINE = "online"
    const val RESEARCH = "research"
    const val QUIZ = "quiz"
    const val ARTICLE_INSIDER = "article_insider"
    const val FORECAST_IDEA = "forecast_idea"
    const val ARTICLE_SPECPROJECT = "article_specproject"
}
