/*
 * Describes one radio stream record for kotlinx.serialization, with every property nullable so
 * explicit nulls in the payload decode cleanly.
 */
package ru.valvario.core.network.api.news.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer matches JSON keys to same-named properties, with no defaults given.
 */
@Serializable
public data class RadioStreamDto(
    public val uuid: String?,
    public val name: String?,
    public val radioFrequency: Double?,
    public val metaUrl: String?,
    public val externalUrl: String?,
    public val isDefault: Boolean?,
    public val timeZone: List<String>?,
    public val type: String?,
    public val image: ImageDto?,
    public val storyNick: String?,
)
