/*
 * Serializable response body with one nullable status string, so a JSON null decodes.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ChangeEmailBindResponseDto(
  val status: String?,
)
