/*
 * Serializable referrer record; each of its three fields is optional and defaults to null.
 */
package ru.valvario.metrics.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class Referrer(
    val referrerSource: String? = null,
    val pushId: String? = null,
    private val content: Content? = null,
)
