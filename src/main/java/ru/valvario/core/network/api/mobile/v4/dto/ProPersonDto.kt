/*
 * Serializable record of id, name, position and nested ProPersonPhotoDto, each of which may be
 * null.
 */
package ru.valvario.core.network.api.mobile.v4.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProPersonDto(
    val id: String?,
    val name: String?,
    val position: String?,
    val photo: ProPersonPhotoDto?
)
