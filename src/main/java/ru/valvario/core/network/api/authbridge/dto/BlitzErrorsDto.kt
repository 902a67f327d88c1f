/*
 * Serializable error entry whose five fields are nullable strings, so JSON nulls decode.
 */
package ru.valvario.core.network.api.authbridge.dto

import kotlinx.serialization.Serializable

@Serializable
public data class BlitzErrorsDto(
  val errMsg: String?,
  val code: String?,
  val field: String?,
  val exp: String?,
  val type: String?,
)
