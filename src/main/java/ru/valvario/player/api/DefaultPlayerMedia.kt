/*
 * Default media item with optional metadata and resume position; audio unless isVideo is set.
 */
package ru.valvario.player.api

internal data class DefaultPlayerMedia(
    override val url: String,
    val title: String? = null,
    val artist: String? = null,
    val playbackPositionMs: Long? = null,
    override val isVideo: Boolean = false,
) : PlayerMedia
