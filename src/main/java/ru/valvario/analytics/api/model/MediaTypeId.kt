/*
 * Kinds of media; the MediaTypeId factory returns each of them except Playlist.
 */
package ru.valvario.analytics.api.model

enum class MediaTypeId {
    Radio,
    Video,
    Podcast,
    Playlist
}
