/*
 * Gson model of one anons item, mapping snake_case JSON keys to camelCase properties; all fields
 * are nullable, so absent keys stay null.
 */
package ru.valvario.news.starter.network.json_models

import com.google.gson.annotations.SerializedName

data class AnonsJson(

    @SerializedName("id")
    val id : String?,
    @SerializedName("title")
    val title : String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("video_url")
    val videoUrl : String?,
    @SerializedName("modified_at")
    val modifiedAt : Long?,
    @SerializedName("category_id")
    val categoryId : String?,
    @SerializedName("category_title")
    val categoryTitle : String?,
    @SerializedName("category_last_video")
    val categoryLastVideo: CategoryLastVideoJson?,
    @SerializedName("images")
    val images: Map<String, String>?,

)
