/*
 * Serializable author id and name; both are nullable, so either may be null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProAuthorDto(
    val id: String?,
    val name: String?,
)
