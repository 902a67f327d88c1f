/*
 * Lowercase string identifiers for the kinds of media in metric events.
 */
package ru.valvario.metrics.api.model

data object MediaTypeName {
    const val Radio = "radio"
    const val Podcast = "podcast"
    const val Video = "video"
    const val Playlist = "playlist"
}
