/*
 * Decodes yes and no counts from JSON, and either count may be null.
 */
package ru.valvario.core.network.api.userreactions.dto

import kotlinx.serialization.Serializable

@Serializable
data class VoteCountDto(
    val yes: Int?,
    val no: Int?,
)
