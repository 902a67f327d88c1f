/*
 * Resize configuration made of size presets and rules; Gson leaves either list null when its key
 * is absent.
 */
package ru.valvario.images.data.dto

import com.google.gson.annotations.SerializedName

internal data class PictureResizeDto(
    @SerializedName("sizes")
    val sizes: List<SizeDto>?,
    @SerializedName("rules")
    val rules: List<RuleDto>?,
)
