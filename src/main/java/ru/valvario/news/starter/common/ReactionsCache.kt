/*
 * Keeps up to 100 vote results in a string-keyed LRU cache, plus a favorites list that
 * invalidation empties.
 */
package ru.valvario.news.starter.common

import androidx.collection.LruCache
import ru.valvario.article.data.api.model.FavoriteResponse
import ru.valvario.article.data.api.model.VoteResult

class ReactionsCache {

    val reactions = LruCache<String, VoteResult>(100)

    var favorites: List<FavoriteResponse> = ArrayList()

    fun invalidateFavoritesCache() {
        favorites = ArrayList()
    }
}
