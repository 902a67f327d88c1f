/*
 * Maps each media player state source to its string label; the when has no else branch, so every
 * new source must get a label here.
 */
package ru.valvario.analytics.utils

import ru.valvario.analytics.api.model.MediaStateSourceId

internal fun MediaStateSourceId.toMediaStateSourceName(): String {
    // Labels mix styles: single words stay lowercase, for example "mini", and compound names use
    // camelCase, for example "radioEpg".
    return when(this) {
        MediaStateSourceId.Mini -> "mini"
        MediaStateSourceId.Sticky -> "sticky"
        MediaStateSourceId.FullScreen -> "fullscreen"
        MediaStateSourceId.RadioEpg -> "radioEpg"
        MediaStateSourceId.RadioArticle -> "radioArticle"
        MediaStateSourceId.PodcastArticle -> "podcastArticle"
        MediaStateSourceId.PodcastPlaylist -> "podcastPlaylist"
    }
}
