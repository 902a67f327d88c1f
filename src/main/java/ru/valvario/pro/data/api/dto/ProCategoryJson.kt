/*
 * Gson shape of one Pro category: a name, category_nick mapped to categoryNick, a description and
 * a nested channel list, all nullable.
 */
package ru.valvario.pro.data.api.dto

import com.google.gson.annotations.SerializedName

data class ProCategoryJson(
    @SerializedName("category")
    val category: String?,
    @SerializedName("category_nick")
    val categoryNick: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("channels")
    val channels: ArrayList<ProCategoryChannelJson>?
)
