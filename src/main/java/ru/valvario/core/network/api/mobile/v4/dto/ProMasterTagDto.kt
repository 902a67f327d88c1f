/*
 * Same nullable nick and title shape as ProChannelDto, as a separate serializable type.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProMasterTagDto(
    val nick: String?,
    val title: String?
)
