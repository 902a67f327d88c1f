/*
 * One element of PictureResizeResponseJson.rules; match, resize and resize_crop arrive as raw
 * strings, uninterpreted here.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class RuleJson(
    @SerializedName("match")
    val match: String?,
    @SerializedName("resize")
    val resize: String?,
    @SerializedName("resize_crop")
    val resizeCrop: String?
)
