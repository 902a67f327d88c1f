/*
 * Serializable description of a content item, with nullable id and title.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val rbcmetrId: String?,
    val title: String?,
    val modifiedTimestampMillis: Long,
)
