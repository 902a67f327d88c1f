/*
 * Builds ImageScreenRoute values by encoding image lists to a JSON string and decodes that string
 * back on read; the single-image builder wraps its image in a one-item list.
 */
@file:JvmName("ImageScreenRouteKt")

package ru.valvario.images.api

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun ImageScreenRoute(
    url: String,
    aspectRatio: Float?,
    caption: String?,
) = ImageScreenRoute(listOf(ImageScreenRoute.Image( url, aspectRatio, caption)))

fun ImageScreenRoute(
    images: List<ImageScreenRoute.Image>,
    initialImageIndex: Int = 0
) = ImageScreenRoute(imagesJson = Json.encodeToString(images), initialImageIndex)

/**
 * Parses imagesJson on every access; malformed JSON makes decodeFromString throw.
 */
val ImageScreenRoute.images: List<ImageScreenRoute.Image>
    get() = Json.decodeFromString<List<ImageScreenRoute.Image>>(imagesJson)
