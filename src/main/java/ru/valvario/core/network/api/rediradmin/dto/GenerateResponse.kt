/*
 * Holds a long URL, its short form, an existence flag and a message, each optional.
 */
package ru.valvario.core.network.api.rediradmin.dto

import kotlinx.serialization.Serializable

/**
 * The null defaults let kotlinx.serialization decode a response that leaves out any of these
 * fields.
 */
@Serializable
data class GenerateResponse(
    val urlLong: String? = null,
    val urlShort: String? = null,
    val exists: Boolean? = null,
    val message: String? = null
)
