/*
 * Holds one author's id, name parts, position and ImageIdentityDto photo; any field accepts JSON
 * null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthorDto(
    val id: Long?,
    val firstName: String?,
    val lastName: String?,
    val position: String?,
    val photo: ImageIdentityDto?,
)
