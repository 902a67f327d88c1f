/*
 * Gson wrapper for the favorites endpoint response, holding the list under the favorites key.
 */
package ru.valvario.articlelist.data.api.dto

import com.google.gson.annotations.SerializedName

data class FavoriteNewsResponse(
    @SerializedName("favorites") val favorites: List<FavoriteNews>
)
