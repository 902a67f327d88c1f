/*
 * Pairs a serializable route naming a collection kind with a factory that builds it from items:
 * the factory encodes the list with the default Json, and the route's items property decodes it
 * back.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import ru.valvario.articlelist.api.model.Item
import ru.valvario.core.navigation.Route

/**
 * The item list is carried as a JSON string, as in ImageScreenRoute, so the route holds only
 * navigation-friendly values; items decodes it.
 */
@Serializable
data class ArticleCollectionScreenRoute(
    val collection: CollectionType,
    val itemsJson: String,
) : Route {
    @Serializable
    enum class CollectionType {
        Pro,
        EditorChoice,
    }

    /**
     * Decodes on every read and returns a new list each time; an itemsJson that is not valid JSON
     * throws here.
     */
    val items: List<Item>
        get() = Json.decodeFromString<List<Item>>(itemsJson)
}

fun ArticleCollectionScreenRoute(
    collection: ArticleCollectionScreenRoute.CollectionType,
    items: List<Item>,
): ArticleCollectionScreenRoute {
    return ArticleCollectionScreenRoute(
        collection = collection,
        itemsJson = Json.encodeToString(items),
    )
}
