/*
 * Route to a category feed: kind tells which of three sources nick belongs to, and index and
 * isSubscriptionAvailable default to 0 and true when the caller omits them.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

/**
 * Feed of one category, Pro category or Pro channel, looked up by nick; index picks the
 * category colour.
 */
@Serializable
data class CategoryNewsRoute(
    val kind: CategoryKind,
    val nick: String,
    val index: Int = 0,
    val isSubscriptionAvailable: Boolean = true,
) : Route {
    @Serializable
    enum class CategoryKind {
        Category,
        ProCategory,
        ProChannel,
    }
}
