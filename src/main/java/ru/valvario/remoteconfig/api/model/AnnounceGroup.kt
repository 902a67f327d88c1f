package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

/**
 * Announce group read from remote config; positions is the key of the remote config entry that
 * holds the group's AnnouncePositions.
 */
@Serializable
data class AnnounceGroup(
    val type: String,
    val announces: List<String>,
    val positions: String,
)
