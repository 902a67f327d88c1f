/*
 * Factory that builds MediaMetadata from nullable inputs. It returns null when there is nothing to
 * show and otherwise replaces each missing string with an empty one.
 */
package ru.valvario.player.api

import kotlin.time.Instant
import kotlin.uuid.Uuid

fun MediaMetadata(
    id: Any = Uuid.random(),
    startTime: Instant? = null,
    title: String?,
    subtitle: String?,
    artist: String? = null,
    artworkUrl: String? = null,
): MediaMetadata? {
    // Only title and artist decide this; subtitle and artwork do not. For example, a null title
    // with artist "X" still yields metadata with title "".
    if (title == null && artist == null) return null
    val title = title ?: ""
    val artist = artist ?: ""
    val subtitle = subtitle ?: ""

    return MediaMetadata(
        id = id,
        startTime = startTime,
        title = title,
        artist = artist,
        subtitle = subtitle,
        artworkUrl = artworkUrl,
    )
}
