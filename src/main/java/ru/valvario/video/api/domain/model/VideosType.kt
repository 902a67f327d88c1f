/*
 * Enum of video kinds, each mapped to an integer code; Anons uses 8.
 */
package ru.valvario.video.api.domain.model

public enum class VideosType(public val type: Int) {
    Live(0),
    HorizontalVideos(1),
    Categories(2),
    VerticalVideos(3),
    Anons(8),
}
