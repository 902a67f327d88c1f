/*
 * Holds a video's URL, placeholder image and markers, each marker a title with a duration.
 */
package ru.valvario.video.api.domain.model

import kotlin.time.Duration

data class RbcVideoModel(
    val url: String,
    val placeholderImageUrl: String,
    val markers: List<Marker>
) {

    data class Marker(
        val title: String,
        val duration: Duration
    )

}
