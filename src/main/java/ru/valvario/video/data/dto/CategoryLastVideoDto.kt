/*
 * Holds a category's latest video as Gson parses it: id, playlist and a string modification time.
 */
package ru.valvario.video.data.dto

import com.google.gson.annotations.SerializedName

data class CategoryLastVideoDto(
    @SerializedName("id") val id: String?,
    @SerializedName("playlist") val playlist: String?,
    @SerializedName("modified_at") val modifiedAt: String?
)
