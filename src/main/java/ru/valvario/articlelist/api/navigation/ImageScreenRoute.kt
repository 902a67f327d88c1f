/*
 * Serializable navigation route holding a list of images encoded as a JSON string, plus a starting
 * index.
 */
package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class ImageScreenRoute(
    val imagesJson: String,
    val initialImageIndex: Int
) : Route {
    /**
     * Element type that is encoded into imagesJson.
     */
    @Serializable
    data class Image(
        val url: String,
        val aspectRatio: Float?,
        val caption: String?
    )
}
