/*
 * String identifiers for media state sources, grouped as radio and podcast content sources, then
 * mini, sticky and fullscreen variants.
 */
package ru.valvario.metrics.api.model

data object MediaStateSourceName {

    const val RadioArticle = "radioArticle"
    const val RadioEpg = "radioEpg"
    const val PodcastArticle = "podcastArticle"
    const val PodcastPlaylist = "podcastPlaylist"

    const val Mini = "mini"
    const val Sticky = "sticky"
    const val FullScreen = "fullscreen"
}
