/*
 * Serializable tag that pairs a nick with a title, both nullable.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProTagDto(
    val nick: String?,
    val title: String?
)
