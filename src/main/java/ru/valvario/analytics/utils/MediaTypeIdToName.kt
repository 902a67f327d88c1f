/*
 * Converts each media type to its lowercase string label; the when has no else branch, so any new
 * type must be mapped here.
 */
package ru.valvario.analytics.utils

import ru.valvario.analytics.api.model.MediaTypeId

internal fun MediaTypeId.toMediaTypeName(): String {
    return when(this) {
        MediaTypeId.Radio -> "radio"
        MediaTypeId.Video -> "video"
        MediaTypeId.Podcast -> "podcast"
        MediaTypeId.Playlist -> "playlist"
    }
}
