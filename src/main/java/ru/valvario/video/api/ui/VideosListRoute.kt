/*
 * Serializable navigation route that stores the video list type as a raw Int beside nullable
 * strings.
 */
package ru.valvario.video.api.ui

import kotlinx.serialization.Serializable
import ru.valvario.core.navigation.Route

@Serializable
data class VideosListRoute(
    val typeInt: Int,
    val category: String?,
    val categoryName: String?,
    val afterId: String?,
) : Route
