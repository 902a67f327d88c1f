/*
 * Kinds of place a material is opened from. Serialization and toSourceTerm both use the constant
 * names, so renaming one changes stored data and utm terms.
 */
package ru.valvario.material.api.domain.referer

import kotlinx.serialization.Serializable

@Serializable
enum class RefererKind {
    General,
    Main,
    NewsFeed,
    ProMain,
    ProNewsFeed,
    ProNewsFeedFiltered,
    Notification,
    SharedLink,
    Video,
}

/**
 * The utm_term value of a referer kind: its name in snake case (ProNewsFeed -> pro_news_feed).
 */
fun RefererKind.toSourceTerm(): String =
    name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
