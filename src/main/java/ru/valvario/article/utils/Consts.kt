/*
 * Shared constants; the dp width cap limits article width in height estimates.
 */
package ru.valvario.article.utils

const val NEWS_LINK = "news_link"
const val MAX_ARTICLE_WIDTH_DP = 590
