/*
 * Holds an object type, its data, a URL and an isCrossingLink string; every field accepts JSON
 * null.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class AfterDto(
    val mainObjectType: String?,
    val objectData: AfterObjectDataDto?,
    val url: String?,
    val isCrossingLink: String?,
)
