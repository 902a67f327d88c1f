/*
 * Element of PictureResizeResponseJson.sizes: nullable Ints w and h plus a nullable crop flag.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class SizeJson(
    @SerializedName("w")
    val w: Int?,
    @SerializedName("h")
    val h: Int?,
    @SerializedName("crop")
    val crop: Boolean?
)
