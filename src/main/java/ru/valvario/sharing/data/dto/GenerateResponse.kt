/*
 * Reply to the generate call; every field defaults to null, so missing JSON keys still decode.
 */
package ru.valvario.sharing.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateResponse(
    val urlLong: String? = null,
    val urlShort: String? = null,
    val exists: Boolean? = null,
    val message: String? = null
)
