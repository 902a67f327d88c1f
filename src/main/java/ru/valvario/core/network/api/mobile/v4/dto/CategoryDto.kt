/*
 * Serializable category record whose three text properties are all nullable strings.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class CategoryDto(
    val name: String?,
    val nick: String?,
    val url: String?,
)
