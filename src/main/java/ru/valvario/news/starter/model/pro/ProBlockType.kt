/*
 * Gson maps block type JSON strings to these constants through SerializedName, and value repeats
 * the same string so code can read it without Gson.
 */
package ru.valvario.news.starter.model.pro

import com.google.gson.annotations.SerializedName

enum class ProBlockType(val value: String) {
    @SerializedName("special_block") SPECIAL_BLOCK("special_block"),
    @SerializedName("collection_new") COLLECTION_NEW("collection_new"),
    @SerializedName("channel") CHANNEL("channel"),
    @SerializedName("topic") TOPIC("topic"),
    @SerializedName("material_format") MATERIAL_FORMAT("material_format")
}
