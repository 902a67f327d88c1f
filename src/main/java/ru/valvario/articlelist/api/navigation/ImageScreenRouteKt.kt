/*
 * Builds ImageScreenRoute values by encoding image lists to JSON with the default Json instance,
 * and decodes them back through an extension property.
 */
@file:JvmName("ImageScreenRouteKt")

package ru.valvario.articlelist.api.navigation

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun ImageScreenRoute(
    url: String,
    aspectRatio: Float?,
    caption: String?
): ImageScreenRoute {
    // A single image becomes a one-element list opened at index 0.
    return ImageScreenRoute(listOf(
        ImageScreenRoute.Image(
            url = url, aspectRatio = aspectRatio, caption = caption
        )
    ), 0)
}

fun ImageScreenRoute(
    images: List<ImageScreenRoute.Image>,
    initialImageIndex: Int = 0
): ImageScreenRoute {
    return ImageScreenRoute(
        imagesJson = Json.encodeToString(images),
        initialImageIndex = initialImageIndex
    )
}

/**
 * Parses imagesJson again on every read, since nothing is cached.
 */
val ImageScreenRoute.images: List<ImageScreenRoute.Image>
    get() = Json.decodeFromString<List<ImageScreenRoute.Image>>(imagesJson)
