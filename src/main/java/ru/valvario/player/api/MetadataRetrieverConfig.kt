/*
 * Per-media options reached through PlayerMedia.metadataRetrieverConfig, which stays null unless
 * the media overrides it.
 */
package ru.valvario.player.api

data class MetadataRetrieverConfig(
    val urlPrefix: String,
    val coverReplacementUrl: String?,
    val subtitle: String,
)
