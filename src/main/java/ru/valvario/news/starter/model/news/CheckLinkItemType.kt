/*
 * Gson maps these JSON strings to the constants; any unmatched value deserializes as null.
 */
package ru.valvario.news.starter.model.news

import com.google.gson.annotations.SerializedName

enum class CheckLinkItemType {
    @SerializedName("newsItem")
    NEWS,

    @SerializedName("videoItem")
    VIDEO
}
