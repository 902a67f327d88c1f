/*
 * Gson model for a batch reply that holds a list of favorites.
 */
package ru.valvario.article.data.api.model

import com.google.gson.annotations.SerializedName

data class FavoriteBatchResponse(
    @SerializedName("favorites")
    val favorites: List<FavoriteResponse>
)
