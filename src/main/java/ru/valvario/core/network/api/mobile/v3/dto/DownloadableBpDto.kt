/*
 * Maps a downloadable body part from JSON. Its serial name "downloadable" identifies this subtype
 * when BaseBodyPartItemDto is serialized polymorphically.
 */
package ru.valvario.core.network.api.mobile.v3.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("downloadable")
data class DownloadableBpDto(
    @SerialName("body")
    val body: String?,
    @SerialName("fileurl")
    val fileUrl: String?,
    @SerialName("filename")
    val fileName: String?,
    @SerialName("fileextension")
    val fileExtension: String?,
) : BaseBodyPartItemDto
