package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryItemJson(
    @SerializedName("category") @Expose val category: String?,
    @SerializedName("nick") @Expose val nick: String?,
    @SerializedName("fronturl") @Expose val frontUrl: String?,
    @SerializedName("image_small") val smallImages: Map<String, String>?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_big") val bigImages: Map<String, String>?,
    @SerializedName("background_color") val backgroundColor: String?
)
