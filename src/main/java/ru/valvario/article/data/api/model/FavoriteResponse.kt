/*
 * Pairs an article id with its Favorite flag from the API.
 */
package ru.valvario.article.data.api.model

data class FavoriteResponse(val articleId: String,
                            val favorite: Favorite)
