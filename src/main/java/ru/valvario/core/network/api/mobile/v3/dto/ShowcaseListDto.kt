/*
 * Wraps decoded showcase entries; a null items differs from an empty list.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class ShowcaseListDto(
    val items: List<ShowcaseDto>?,
)
