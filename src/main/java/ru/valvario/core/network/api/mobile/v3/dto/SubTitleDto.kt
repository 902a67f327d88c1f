/*
 * Subtitle whose title is required, while its color may be null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
data class SubTitleDto (
    val title: String,
    val color: String?
)
