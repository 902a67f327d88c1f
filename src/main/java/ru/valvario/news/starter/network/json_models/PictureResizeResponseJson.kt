/*
 * Gson response with two nullable lists: SizeJson entries under sizes, RuleJson entries under
 * rules.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class PictureResizeResponseJson(
    @SerializedName("sizes")
    val sizes: List<SizeJson>?,
    @SerializedName("rules")
    val rules: List<RuleJson>?
)
