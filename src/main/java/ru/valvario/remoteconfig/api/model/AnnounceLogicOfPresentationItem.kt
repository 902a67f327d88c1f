package ru.valvario.remoteconfig.api.model

import kotlinx.serialization.Serializable

/**
 * One rule of when an announce is presented, kept as delivered: nothing in the app reads it yet.
 */
@Serializable
data class AnnounceLogicOfPresentationItem(
    val type: String? = null,
    val value: String? = null,
)
