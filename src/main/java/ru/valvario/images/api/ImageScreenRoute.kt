/*
 * Navigation route that carries its images as one JSON string, plus the index of the image to open
 * first.
 */
package ru.valvario.images.api

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class ImageScreenRoute(
    val imagesJson: String,
    val initialImageIndex: Int
) : Route {

    @Serializable
    data class Image(
        val url: String,
        val aspectRatio: Float?,
        val caption: String?
    )
}
