/*
 * Kinds of screen, feed or entry point a news link originates from.
 */
package ru.valvario.news.starter.model

enum class NewsSourceType {
    GENERAL,
    MAIN,
    NEWS_FEED,
    PRO_MAIN,
    PRO_NEWS_FEED,
    PRO_NEWS_FEED_FILTERED,
    VIDEO,
    NOTIFICATION,
    SHARED_LINK,
}
