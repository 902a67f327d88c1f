package ru.valvario.material.api.domain.referer

import kotlinx.serialization.Serializable

/**
 * Where a material was opened from: the kind of place, and the id and title of the block or
 * notification that led to it, when there is one.
 */
@Serializable
data class Referer(
    val kind: RefererKind,
    val sourceId: String? = null,
    val title: String? = null,
)
