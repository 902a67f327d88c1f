package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

/**
 * Feedback categories (id to title) for each content type named in FeedbackContentTypeName; a
 * type left out falls back to the default categories.
 */
@Serializable
data class FeedbackCategories(
    val article: Map<String, String>? = null,
    val video: Map<String, String>? = null,
    val radio: Map<String, String>? = null,
    val podcast: Map<String, String>? = null,
    val ticker: Map<String, String>? = null,
)
