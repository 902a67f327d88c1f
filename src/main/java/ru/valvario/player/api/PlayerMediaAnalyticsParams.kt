/*
 * Optional radio station identifiers attached to a media item for analytics; both default to null.
 */
package ru.valvario.player.api

data class PlayerMediaAnalyticsParams(
    val radioStationId: String? = null,
    val radioStationName: String? = null,
)
