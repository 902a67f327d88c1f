/*
 * Serializable request body sending the email code under the hyphenated JSON key "email-code".
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ChangeEmailBindRequestDto(
  @SerialName("email-code")
  val emailCode: String?,
)
