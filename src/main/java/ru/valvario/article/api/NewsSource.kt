/*
 * Serializable record of where news was opened; id and title are optional.
 */
package ru.valvario.article.api

import kotlinx.serialization.Serializable

@Serializable
data class NewsSource(
    val sourceType: NewsSourceType,
    val sourceId: String? = null,
    val title: String? = null
)
