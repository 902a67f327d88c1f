/*
 * Serializable record for one marker entry, with a time, a title, seconds and milliseconds; each
 * field may hold null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarkersItemDto(
    val time: String?,
    val title: String?,
    val seconds: Int?,
    val milliseconds: Int?,
)
