/*
 * One size preset with width, height and a crop flag, each of which may be null.
 */
package ru.valvario.images.data.dto

import com.google.gson.annotations.SerializedName

internal data class SizeDto(
    @SerializedName("w")
    val w: Int?,
    @SerializedName("h")
    val h: Int?,
    @SerializedName("crop")
    val crop: Boolean?
)
