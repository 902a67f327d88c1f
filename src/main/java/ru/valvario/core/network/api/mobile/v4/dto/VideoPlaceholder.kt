/*
 * Serializable holder pairing a placeholder URL with an aspect ratio; either value may be null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class VideoPlaceholder(
    val url: String?,
    val aspectRatio: Double?
)
