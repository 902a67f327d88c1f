/*
 * Gson-mapped body block with text under either of two JSON keys and an optional nested block.
 */
package ru.valvario.article.api

import com.google.gson.annotations.SerializedName

open class BodyPart {
    @SerializedName("body")
    var bodyV3: String? = null

    @SerializedName("content")
    var bodyV4: String? = null

    @SerializedName("type")
    var type: BodyPartTypes? = null

    @SerializedName("sourceType")
    var sourceType: String? = null

    @SerializedName("material")
    var material: BodyPart? = null

    /**
     * Uses content even when it is empty, and falls back to body only when content is null.
     */
    val body: String? get() = bodyV4 ?: bodyV3
}
