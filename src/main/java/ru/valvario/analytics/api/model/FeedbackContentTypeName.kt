/*
 * Content type names for feedback, kept as compile-time string constants rather than enum entries.
 */
package ru.valvario.analytics.api.model

data object FeedbackContentTypeName {
    const val Article = "article"
    const val Video = "video"
    const val Radio = "radio"
    const val Podcast = "podcast"
    const val Ticker = "ticker"
    const val Default = "default"
}
