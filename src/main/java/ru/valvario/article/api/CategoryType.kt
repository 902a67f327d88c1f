/*
 * Lists the three category kinds, serializable with kotlinx.serialization.
 */
package ru.valvario.article.api

import kotlinx.serialization.Serializable

@Serializable
enum class CategoryType {
    NEWS_CATEGORY,
    PRO_CATEGORY,
    PRO_CHANNEL,
}
