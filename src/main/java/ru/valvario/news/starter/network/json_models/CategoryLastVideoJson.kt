/*
 * Gson model nested in AnonsJson as category_last_video; its modified_at stays a String here.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class CategoryLastVideoJson(

    @SerializedName("id")
    val id: String?,
    @SerializedName("playlist")
    val playlist: String?,
    @SerializedName("modified_at")
    val modifiedAt: String?,

)
