package ru.valvario.core.network.api.news.dto

import kotlinx.serialization.Serializable

/**
 * The radio channel list; each item is one station stream.
 */
@Serializable
public data class RadioStreamListDto(
    public val items: List<RadioStreamDto>,
)
