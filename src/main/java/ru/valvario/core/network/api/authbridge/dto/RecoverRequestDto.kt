/*
 * Holds a single non-null login string, serialized as JSON.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecoverRequestDto(val login: String)
