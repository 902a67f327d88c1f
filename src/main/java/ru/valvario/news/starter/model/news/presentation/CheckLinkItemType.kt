/*
 * Gson reads the "newsItem" and "videoItem" type strings as these constants.
 */
package ru.valvario.news.starter.model.news.presentation

import com.google.gson.annotations.SerializedName

enum class CheckLinkItemType {
    @SerializedName("newsItem")
    NEWS,

    @SerializedName("videoItem")
    VIDEO
}
