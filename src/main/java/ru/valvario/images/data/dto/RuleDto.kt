/*
 * One resize rule; all three strings are nullable, so consumers must handle missing values.
 */
package ru.valvario.images.data.dto

import com.google.gson.annotations.SerializedName

internal data class RuleDto(
    @SerializedName("match")
    val match: String?,
    @SerializedName("resize")
    val resize: String?,
    @SerializedName("resize_crop")
    val resizeCrop: String?
)
