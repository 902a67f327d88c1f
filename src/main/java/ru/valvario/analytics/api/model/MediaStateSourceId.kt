/*
 * Identifiers for where a media state comes from; the entries carry no string value.
 */
package ru.valvario.analytics.api.model

enum class MediaStateSourceId {
    Mini,
    Sticky,
    FullScreen,
    RadioEpg,
    RadioArticle,
    PodcastArticle,
    PodcastPlaylist
}
