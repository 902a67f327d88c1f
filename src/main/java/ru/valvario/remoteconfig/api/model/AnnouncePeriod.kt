package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

/**
 * The time an announce is shown in, as epoch milliseconds, inclusive at both ends.
 */
@Serializable
data class AnnouncePeriod(
    val begin: Long,
    val end: Long,
)
