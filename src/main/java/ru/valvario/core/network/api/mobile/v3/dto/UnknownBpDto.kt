/*
 * Serializable body part that keeps only the raw body string, which may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class UnknownBpDto(
    val body: String?,
) : BaseBodyPartItemDto
