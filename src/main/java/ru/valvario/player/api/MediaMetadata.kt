/*
 * Immutable display metadata for one media item: every text field is non-null, while the start
 * time and artwork can be absent.
 */
package ru.valvario.player.api

import kotlin.time.Instant

data class MediaMetadata(
    val id: Any,
    val startTime: Instant?,
    val title: String,
    val subtitle: String,
    val artist: String,
    val artworkUrl: String?,
)
