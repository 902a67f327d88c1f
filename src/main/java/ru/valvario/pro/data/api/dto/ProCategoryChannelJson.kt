/*
 * Gson shape of one channel inside a Pro category; every field may be null.
 */
package ru.valvario.pro.data.api.dto

import com.google.gson.annotations.SerializedName

data class ProCategoryChannelJson(
    @SerializedName("name")
    val name: String?,
    @SerializedName("nick")
    val nick: String?,
    @SerializedName("description")
    val description: String?
)
