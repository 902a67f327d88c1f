/*
 * Wraps a nullable AuthorDto list; null and an empty list stay distinct.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthorArrayDto(
    val authors: List<AuthorDto>?,
)
