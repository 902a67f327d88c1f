/*
 * Serializable enum of video list kinds, each with a fixed integer code.
 */
package ru.valvario.video.api.domain.model

import kotlinx.serialization.Serializable

@Serializable
public enum class VideosListType(public val type: Int) {
    Last(0),
    Other(1),
    Popular(2),
    Category(3),
}
